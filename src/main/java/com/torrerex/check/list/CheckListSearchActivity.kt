/*
 * Runs a keyword search over inspection records in the current project and shows the matches in a
 * paged list. The search widget builds a fresh params map from the keyword and hands it to the
 * page view. The loader registered in `loadData` turns each page context into a
 * `viewModel.loadPage` call and binds the response. Tapping a result opens the check home screen
 * for that record's apply and shop ids. `onInitView` seeds the page context with only the project
 * number, so there is no keyword until the user searches.
 */
package com.torrerex.check.list

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_check.databinding.ActivityCheckListSearchBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.report2.ReportManager
import app.page2.PageParams
import page.context.pageContextOf
import q5.RouterHelper
import check.filter.CheckFilterViewModel
import check.filter.CheckInfoItem
import app.util.collect as collectIn
import app.inspect.InspectorInfoModel
import vp.BaseRecyclerAdapter

@Route(path = "/sale/check/list/search")
class CheckListSearchActivity :
    BaseActivityV2<ActivityCheckListSearchBinding>() {

    private val viewModel by viewModels<CheckFilterViewModel>()
    /**
     * Holds the collection job of the latest page load, so the next load can cancel it.
     */
    private var loading: kotlinx.coroutines.Job? = null


    /**
     * Only `InspectorInfoModel` items get a row; every other item type maps to null.
     */
    private val pageSource: BaseRecyclerAdapter<Any, CheckInfoItem> by lazy {
        BaseRecyclerAdapter { item ->
            when (item) {
                is InspectorInfoModel -> CheckInfoItem(
                    item
                ) {
                    // Opens an existing record rather than a new one (`create` is false); both ids
                    // are passed as strings built by templates.
                    RouterHelper.router
                        .build("/sale/check/home")
                        .withBoolean("create", false)
                        .withString("applyId", "${item.applyId}")
                        .withString("shopId", "${item.shopId}")
                        .navigation()
                }

                else -> null
            }
        }
    }

    override fun isUseBaseBinding(): Boolean {
        return false
    }

    override fun onInitView() {
        // A missing `communityCode` becomes an empty project number rather than omitting the key.
        val params = PageParams.withDefaults()
        params["projectNo"] = viewModel.communityCode ?: ""
        viewBinding.pageView.pageContext["params"] = params
    }

    override fun loadData() {
        // Placeholder shown when a search returns no rows.
        viewBinding.pageView.setEmptyTips("搜索不到内容，请换个关键词试试")

        viewBinding.searchWidget.initView(
            hint = "搜索店铺名称/店铺号/稽查单号",
            onSearch = { keyword ->
                val params = PageParams.withDefaults()
                params["projectNo"] = viewModel.communityCode ?: ""
                params["searchKey"] = keyword
                // An empty keyword clears the results instead of searching
                if (keyword.isEmpty()) {
                    pageSource.clear()
                } else {
                    // Uses the same "params" key that `onInitView` set, so the loader reads the
                    // keyword from the context it receives.
                    viewBinding.pageView.refresh(pageContextOf("params" to params))
                }
            }
        )
        viewBinding.searchWidget.cancelColor("#D9000000")



        viewBinding.pageView.init(pageSource) { pageContext ->
            // a search drops the answer still to come for the request before it (bound last, it replaced the results)
            loading?.cancel()
            // The job is tied to `lifecycleScope` and kept so the next call can cancel it.
            loading = viewModel.loadPage(pageContext).collectIn(lifecycleScope, {
                viewBinding.pageView.bindResponseDefault(it)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends a tracking event on every resume, not only on first display.
        ReportManager.track("CA16002002")
    }
}
