/*
 * Shows a meter search screen whose paged list asks MeterService for results only after a keyword
 * has been entered. When the keyboard's search action fires, the typed text is written into the
 * list's page context under "searchName" and the list is refreshed. Each refresh calls the loader
 * in initPageList, which binds the response to the list and shows the search-empty state when
 * there are no results. Focus and the keyboard are given to the search box 300 ms after loading
 * starts.
 */
package com.belberio.cpms.workbench.meter.search

import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.ActivityMeterSearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import res.Dimens
import app.meter.data.MeterService
import app.meter.search.MeterSearchDetail
import app.meter.search.MeterSearchItem as MeterSearchModel
import meter.search.MeterSearchItem
import flow.collect
import utils.ActivityUtils
import click.setDebouncedClickListener
import recycler.BaseRecyclerAdapter
import com.belberio.lib.page.model.PageModel
import network.ResponseResult

@Route(path = "/meter/detail/search")
class MeterSearchActivity : BaseActivityV2<ActivityMeterSearchBinding>() {
    override fun isUseBaseBinding(): Boolean = false

    private val viewModel: MeterSearchDetail by viewModels()

    /**
     * Rows are built only for MeterSearchModel items, and any other item type gets null from the
     * factory.
     */
    private val pageAdapter = BaseRecyclerAdapter<Any, MeterSearchItem> { model ->
        if (model is MeterSearchModel) MeterSearchItem(model) else null
    }

    override fun onInitView() {

    }

    override fun loadData() {
        viewBinding.etSerach.hint = "水电井名称、表号、店铺名"

        initPageList()

        viewBinding.tvCancel.setDebouncedClickListener {
            this@MeterSearchActivity.onBackPressed()
        }
        viewBinding.etSerach.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword has to be in the page context before refresh, because the loader
                // sends that context map as the request parameters.
                viewBinding.pageList.pageContext["searchName"] = viewBinding.etSerach.text.toString()
                viewBinding.pageList.refresh()
                ActivityUtils.hideKeyboard(this)
            }

            // Returning false does not consume the action, so the editor's default handling still
            // runs after the search.
            return@setOnEditorActionListener false
        }

        // The posted block runs 300 ms after loadData returns, not during it.
        viewBinding.root.postDelayed({
            viewBinding.etSerach.requestFocus()
            ActivityUtils.showKeyboard(viewBinding.etSerach)
        }, 300)
    }

    fun initPageList() {
        // Only searches once a keyword has been entered
        viewBinding.pageList.init(pageAdapter) {
            // With an empty box no request is sent, so a refresh without a keyword loads nothing.
            if (!TextUtils.isEmpty(viewBinding.etSerach.text)) {
                MeterService.get().searchMeter(it as HashMap<String, Any>)
                    .collect(lifecycleScope) { resp ->
                        viewBinding.pageList.bindResponse(resp as ResponseResult<PageModel<Any>>) { stateController ->
                            stateController.showSearchEmpty()
                        }
                    }
            }
        }
    }
}
