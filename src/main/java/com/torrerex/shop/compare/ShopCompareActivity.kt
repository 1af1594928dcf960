/*
 * Screen that compares stores side by side in a linked table whose columns and rows come from the
 * view model's LiveData. The header row mixes store cards with add-store slots. Tapping a slot
 * opens a store picker. A picked store goes to the view model unless it is already in the header.
 * Changing the date range reloads the data for every store currently in the header. Observers are
 * registered in onInitView, and click handlers are wired in loadData.
 */
package com.torrerex.shop.compare

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import click.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.torrerex.shop.compare.base.BaseCompareActivity
import com.belberio.cpms.module_shop.databinding.ActivityShopCompareBinding
import com.belberio.lib.common.bean.shop.StoreInfo
import com.belberio.lib.common.view.linkTableLayout.LinkTableLayoutView
import com.belberio.lib.common.view.linkTableLayout.card.ColumnAddModel
import app.core.startActivityForResult
import app.shop3.CompareHeadCard
import app.shop3.CompareHeadModel
import app.workorder4.SelectShopSwitch
import com.mikepenz.fastadapter.IItem
import linktable.item.ColumnAddItem
import penalty.query.PenaltyQueryViewModel
import recycler.BaseRecyclerAdapter
import app.report2.ReportManager
import router.RouterHelper
import shop.model.ShopAuthType
import shop.model.ShopSearchModel
import shop.model.ShopStatusLists
import compare.table.CompareFirstTableScreen
import toast.ToastUtils

@Route(path = "/shop/compare")
class ShopCompareActivity : BaseCompareActivity<ActivityShopCompareBinding>() {

    private val title = "店铺业绩对比"

    override fun getHeadTitle() = title
    private val viewModel by viewModels<CompareFirstTableScreen>()

    override fun onInitView() {
        super.onInitView()
        viewModel.columns.observe(this) {
            // Null emissions are ignored, so the table keeps its previous columns instead of being
            // cleared.
            it ?: return@observe
            // The pair is passed unchanged, first then second, to the base class's column builder.
            addTableColumn(viewBinding.compareTableView, it.first, it.second)
        }
        viewModel.tableData.observe(this) {
            it ?: return@observe
            viewBinding.compareTableView.setData(it)
        }
    }

    override fun getHeadRightAdapter(): BaseRecyclerAdapter<Any, out IItem<out RecyclerView.ViewHolder>> {
        return BaseRecyclerAdapter { model ->
            when (model) {
                is CompareHeadModel -> {
                    // Tapping a store card calls setHeaderTitle for that column's position with
                    // the add-store label.
                    CompareHeadCard(model) { _, position ->
                        setHeaderTitle(
                            viewBinding.compareTableView,
                            position,
                            "添加店铺"
                        )
                    }
                }

                is ColumnAddModel -> {
                    // The slot's position is passed on to fetchDetail, so the fetched store fills
                    // the same column that was tapped.
                    ColumnAddItem(model) { _, position ->
                        pickStore(position)
                    }
                }

                else -> {
                    null
                }
            }
        }
    }

    override fun getTableView(): LinkTableLayoutView = viewBinding.compareTableView

    override fun createCompareHelper(): PenaltyQueryViewModel {
        return viewModel
    }

    private fun hasStore(info: StoreInfo): Boolean {
        val headRightStores = getHeadRightStores()
        // Duplicates are matched by shop number, and only against existing store cards, because
        // add slots are filtered out first.
        return headRightStores.any { it.getShopNo() == info.shopNo }
    }

    private fun getHeadRightStores(): List<CompareHeadModel> {
        return viewBinding.compareTableView.headRightList
            .filterIsInstance<CompareHeadModel>()
    }

    override fun loadData() {
        super.loadData()
        viewBinding.layoutBottom.layoutRotateScreen.setDebouncedClickListener {
            resetOrientation()
        }
        // This shows the view model's current range before the picker is ever opened.
        viewBinding.tvTimeRange.text = viewModel.getDateRange()
        viewBinding.layoutTopBar.setDebouncedClickListener {
            showDateRangePicker {
                viewBinding.tvTimeRange.text = it
                // The reload covers every store now in the header. For example, with cards for
                // shops A and B, this calls loadData(listOf(A, B)) using the newly chosen range.
                val stores = getHeadRightStores().map { store -> store.getShopNo() }
                viewModel.loadData(stores)
            }
        }
    }

    //选择店铺
    private fun pickStore(position: Int) {
        // The switch decides which picker route opens. Both branches handle the returned result
        // the same way, so a change to one needs the same change in the other.
        val isNewSelectShop = SelectShopSwitch.isNewSelectShopEnabled()
        if (isNewSelectShop) {
            RouterHelper.getInstance()
                .build("/shop/select/shop/list")
                .withSerializable(
                    "shop_search_param", ShopSearchModel(
                        authType = ShopAuthType.CURRENT_POSITION_AND_SUBORDINATE.code,
                        handoverStatusList = ShopStatusLists.getRiskStatusCodes(),
                        businessTypeList = arrayListOf("DP"),
                        stagingStatusList = ShopStatusLists.getStageNames(),
                    )
                )
                .startActivityForResult(this) { data ->
                    val storeInfo = data.getSerializableExtra("storeInfo")
                    // A result without a StoreInfo extra is dropped without any message.
                    if (storeInfo !is StoreInfo) {
                        return@startActivityForResult
                    }
                    if (hasStore(storeInfo)) {
                        // A store that is already shown is not fetched again, and only a toast
                        // appears.
                        ToastUtils.show("该店铺已添加")
                        return@startActivityForResult
                    }
                    viewModel.fetchDetail(position, storeInfo.shopNo)
                }
        } else {
            val routerPath = "/shop/search"
            RouterHelper.getInstance().build(routerPath)
                .withBoolean("selectShop", true)
                .withBoolean("isLazySearch", false)
                .startActivityForResult(this) { data ->
                    val storeInfo = data.getSerializableExtra("storeInfo")
                    if (storeInfo !is StoreInfo) {
                        return@startActivityForResult
                    }
                    if (hasStore(storeInfo)) {
                        ToastUtils.show("该店铺已添加")
                        return@startActivityForResult
                    }
                    viewModel.fetchDetail(position, storeInfo.shopNo)
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart also runs again when returning from the store picker, so this event is logged on
        // each return as well.
        ReportManager.track("CA15007001")
    }
}
