/*
 * Lets the user pick shops from a paged, searchable list and returns the checked ones to the
 * caller under "selectShop". Route arguments for type, preselected shops and record and meter ids
 * are injected, and every list request carries them in the page context, with searchName added on
 * search. When rows are built, shops that match a preselected entry start checked. onCheckChanged
 * keeps the view model's all-checked flag (exitChecked) and any-checked flag (selectChecked) in
 * step with the rows, and removes unchecked shops from the preselected list. Confirm gathers the
 * checked rows, warns when their dates differ, sets the result and finishes.
 */
package com.belberio.cpms.workbench.meter.shop

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.ActivityMeterShopListBinding
import com.belberio.lib.common.base.BaseActivityV2
import dimen.dpToPx
import flow.collect
import app.workbench.metershop.CheckableShopItem as MeterShopCardViewModel
import app.workbench.metershop.MeterShopModel
import app.workbench.metershop.MeterShopViewModel
import utils.ActivityUtils
import list.decoration.CompositeItemDecoration
import list.decoration.LeftSpacingDecoration
import list.decoration.RightSpacingDecoration
import list.decoration.VerticalSpacingDecoration
import page.context.pageContextOf
import tools.AppLogger
import tools.ToastUtils2
import click.setDebouncedClickListener
import recycler.BaseRecyclerAdapter

@Route(path = "/meter/shop/list")
class MeterShopListActivity : BaseActivityV2<ActivityMeterShopListBinding>()  {

    /**
     * A value of 1 sets entryChecked and chooses which date-mismatch toast confirm shows.
     */
    @JvmField
    @Autowired(name = "type")
    var shopType: Int = 0

    /**
     * Entries are removed as the user unchecks them, so rows built again later are not re-checked.
     */
    @JvmField
    @Autowired(name = "shopList")
    var shopList: ArrayList<MeterShopModel>? = null

    @JvmField
    @Autowired(name = "meterWellRecordId")
    var meterWellRecordId: String = ""

    @JvmField
    @Autowired(name = "meterId")
    var meterId: String = ""

    private val viewModel: MeterShopViewModel by viewModels()

    // Shops passed in as already selected start out checked
    private val adapter = BaseRecyclerAdapter<Any, MeterShopCardViewModel> { model ->
        if (model is MeterShopModel) {
            // viewModel.isSameShop decides whether two shops match, and a null list means no shop
            // starts checked.
            val isChecked = shopList?.any { item ->
                viewModel.isSameShop(item, model)
            } ?: false
            // This can only set selectChecked to true, so a preselected row that gets built
            // enables confirm even if the user has not touched anything.
            if (isChecked == true) {
                viewModel.selectChecked.value = true
            }
            MeterShopCardViewModel(model, isChecked, ::onCheckChanged)
        } else {
            null
        }
    }

    override fun onInitView() {
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        viewModel.entryChecked.value = shopType == 1

        // A search replaces this context with the same three keys plus searchName.
        viewBinding.pageView.setPageContext(
            pageContextOf(
                "type" to shopType,
                "meterWellRecordId" to meterWellRecordId.toString(),
                "meterId" to meterId.toString(),
            )
        )

        viewBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ActivityUtils.hideKeyboard(this)
                viewBinding.pageView.refresh(
                    pageContextOf(
                        "type" to shopType,
                        "meterWellRecordId" to meterWellRecordId.toString(),
                        "meterId" to meterId.toString(),
                        "searchName" to v.text.toString(),
                    )
                )
                // Returning true consumes the search action.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun loadData() {
        viewBinding.cancel.setDebouncedClickListener {
            this@MeterShopListActivity.finish()
        }

        viewBinding.checkAll.setDebouncedClickListener {
            // The toggled state is applied to every row currently in the adapter, and
            // selectChecked follows it.
            val isCheck = viewModel.toggleExitChecked()
            AppLogger.i("MeterTag", "shopList-checkAll: ${isCheck}")
            adapter.items.forEach {
                it.setChecked(isCheck)
            }
            viewModel.selectChecked.value = isCheck
        }

        viewBinding.confirm.setDebouncedClickListener {
            viewModel.selectChecked.let { result ->
                if (result.value == true) {
                    // The first non-empty date among the checked rows is kept as the reference.
                    // Every later checked row with a different date shows a toast, but that row is
                    // still returned. For example, dates A, A, B give one toast, on the third row,
                    // and all three shops are returned.
                    var lastSelect: String? = null
                    val checkList = arrayListOf<MeterShopModel>()
                    adapter.items.forEach { item ->
                        if (item.checked.value == true) {
                            if (lastSelect.isNullOrEmpty()) {
                                lastSelect = item.model.date
                            } else {
                                if (lastSelect != item.model.date) {
                                    if (shopType == 1) {
                                        ToastUtils2.show("所选商户预入日期不同，请仔细确认")
                                    } else {
                                        ToastUtils2.show("所选商户预离日期不同，请仔细确认")
                                    }
                                }
                            }
                            checkList.add(item.model)
                        }
                    }
                    val intent = Intent().apply {
                        putExtra("selectShop", checkList)
                    }
                    setResult(RESULT_OK, intent)
                    this@MeterShopListActivity.finish()
                }
            }
        }

        // The loader gets the page context map and passes it to requestShopList as the request
        // parameters.
        viewBinding.pageView.init(adapter) {
            viewModel.requestShopList(it as HashMap<String, Any>)
                .collect(lifecycleScope) { response ->
                    viewBinding.pageView.bindResponseDefault(response)
                }
        }

        viewBinding.pageView.addItemDecoration(
            CompositeItemDecoration(
                VerticalSpacingDecoration(12f.dpToPx().toInt(), 20f.dpToPx().toInt()),
                LeftSpacingDecoration(16f.dpToPx().toInt()),
                RightSpacingDecoration(16f.dpToPx().toInt()),
            )
        )
    }

    /**
     * The title comes from the view model and depends on shopType.
     */
    override fun getHeadTitle(): String? {
        return viewModel.getShopTypeTitle(shopType)
    }

    private fun onCheckChanged(item: MeterShopCardViewModel) {
        val isChecked = item.checked.value == true
        // This is true only when the changed row is checked and every loaded row is checked. For
        // example, with three rows, two checked, checking the third gives true, while unchecking
        // any row gives false.
        val isEqualStatus = isChecked && adapter.items.all { it.checked.value == true }
        if (viewModel.exitChecked.value != isEqualStatus) {
            viewModel.exitChecked.value = isEqualStatus
        }
        if (!isChecked) {
            shopList?.find { shopModel ->
                viewModel.isSameShop(shopModel, item.model)
            }?.let {
                shopList?.remove(it)
            }
        }
        // Confirm is enabled while at least one row stays checked.
        viewModel.selectChecked.value = if (isEqualStatus) true else adapter.items.any { it.checked.value == true }
    }
}
