/*
 * Shows a paged list of pending work orders with a filter menu, optionally narrowed by a keyword
 * passed in through the route. initData registers a card builder for PendingOrderModel items, then
 * observes filter changes, errors and a work-order event-bus message. Each of these leads into
 * loadOrders, which rebuilds the request parameters and refreshes from page one. The view model
 * supplies pages through loadPage and holds the filters, the error state and the category menu.
 */
package com.belberio.cpms.task.view.pending

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.dialog3.LoadingDialogHelper
import app.event.EventBus
import dimen.dpToPx
import app.pendingorder.PendingOrderModel
import app.pendingorder.PendingWorkOrderViewModel
import app.task.resources.ResourceIds
import paging.PageConfig
import com.belberio.cpms.task.databinding.ActivityPendingOrderBinding
import com.belberio.cpms.task.databinding.CardPendingOrderViewModelBinding
import com.belberio.lib.common.base.BaseActivityV2
import list.decoration.CompositeItemDecoration
import list.decoration.LeftSpacingDecoration
import list.decoration.RightSpacingDecoration
import list.decoration.VerticalSpacingDecoration
import empty.EmptyTextHelper
import content.BottomContentHolder
import page.context.createPageContext as pageContext
import logging.AppLogger
import click.setDebouncedClickListener

/**
 * Opened by the search screen, which passes keyword and keyword_search_type as route extras.
 */
@Route(path = "/task/go/pending/order")
class PendingOrderActivity : BaseActivityV2<ActivityPendingOrderBinding>() {

    /**
     * Injected by ARouter from the route extras; stays null when the screen is opened without a
     * search.
     */
    @Autowired(name = "keyword_search_type")
    @JvmField
    var keywordSearchType: String? = null

    @Autowired(name = "keyword")
    @JvmField
    var keyword: String? = null

    /**
     * Follows enableLoadMore, which starts false.
     */
    override fun isUseBaseBinding(): Boolean {
            return enableLoadMore
        }
    override fun isStatusBarPadding(): Boolean {
            return enableRefresh
        }

    private val viewModel: PendingWorkOrderViewModel by viewModels()

    /**
     * Wraps the page view so errors can be shown over the list and cleared again.
     */
    private val listAdapter by lazy {
        BottomContentHolder(viewBinding.pageView)
    }

    /**
     * Lazily connects the page view to the view model's loadPage, so the first access in initData
     * sets up paging; every later reload reuses this helper and its card parameters.
     */
    private val pageHelper by lazy {

        // The text shown when the list is empty means "no records".
        val emptyTextHelper = EmptyTextHelper.create { "暂无记录" }
        val pageConfig = PageConfig(emptyTextHelper)

        viewBinding.pageView.loadData(pageConfig) { pageParam, callback ->
            viewModel.loadPage(pageParam, callback)
        }
    }

    var enableRefresh = false

    var enableLoadMore = false

    override fun initData() {

        // Returns null for any item that is not a PendingOrderModel; matching items are bound to
        // the pending-order card layout.
        pageHelper.registerCardFactory { cardBuilder ->
            if (cardBuilder.cardModel.item !is PendingOrderModel) {
                return@registerCardFactory null
            }

            cardBuilder.makeCard<PendingOrderModel>(ResourceIds.cardPendingOrderViewModel) { viewHolder ->
                (viewHolder.bind<CardPendingOrderViewModelBinding>())?.run {
                    this.model = this@makeCard
                    executePendingBindings()

                    // Tapping a card hands its binding and model to the view model's openDetail.
                    root.setDebouncedClickListener {
                        viewModel.openDetail(this, this@makeCard)
                    }
                }
            }
        }

        // loading3 marks keyword mode and is true only when both extras are non-empty, e.g.
        // keyword "A" with type "SHOP_NO"; loadOrders reads it on every reload to decide whether
        // to add those two parameters.
        viewModel.loading3.value = !keywordSearchType.isNullOrEmpty() && !keyword.isNullOrEmpty()

        // 筛选条件变化时重新加载工单
        viewModel.selectedFilters.observe(this) {
            loadOrders(it)
        }

        // Every error change first dismisses the loading dialog; a null state only clears the
        // shown error.
        viewModel.error.observe(this) { state ->
            LoadingDialogHelper.dismissDialog()

            if (state != null) {
                listAdapter.apply {
                    // 先清空上次显示的错误
                    clearError()

                    showError(state.message) {
                        // On retry, if the category menu has no nodes, the menu is fetched again
                        // and orders reload with the current filters; otherwise only the data
                        // source refreshes. The dialog shown afterwards is dismissed by this same
                        // observer on the next error change.
                        if (viewModel.categoryMenu.dataProvider.hasNoChildren) {
                            viewModel.loadMenuNodes()
                            loadOrders(viewModel.selectedFilters.value)
                        } else {
                            pageHelper.dataSource.refresh()
                        }

                        LoadingDialogHelper.showDialog()

                    }
                }
            } else {
                listAdapter.clearError()
            }
        }

        // A work-order operation event reloads the list and keeps the current filters.
        EventBus.instance.observe("work_order_operation", this) {
            AppLogger.info(logTag, "LiveDataBus EVENT_WORK_ORDER_OPERATION")
            loadOrders(viewModel.selectedFilters.value)
        }

        // The first load has no filters, and the menu is requested separately.
        loadOrders(null)
        viewModel.loadMenuNodes()
    }

    private fun loadOrders(
        filters: HashMap<String, Any>?,
    ) {
        // The base parameters always ask for page 1 with 10 items and querySource 20.
        val cardParams = pageContext(
            "pageSize" to 10,
            "pageNum" to 1,
            "querySource" to 20,
        )

        if (viewModel.loading3.value == true) {
            cardParams["keywordSearchType"] = "${this.keywordSearchType}"
            cardParams["keyword"] = "${this.keyword}"
        }

        // Filters are added last, so a filter key that matches a base or keyword key overrides it.
        if (filters != null) {
            cardParams.putAll(filters)
        }

        // Clearing before putAll drops parameters from the previous load, such as a deselected
        // filter, and clearing the data provider removes the old cards before the refresh.
        pageHelper.getCardParams().clear()
        pageHelper.getCardParams().putAll(cardParams)
        pageHelper.dataProvider.clear()

        viewModel.bottomTipsText.value = null
        pageHelper.dataSource.refresh()

    }

    override fun initView() {
        viewBinding.apply {
            this.viewModel = this@PendingOrderActivity.viewModel
            lifecycleOwner = this@PendingOrderActivity

            back.setDebouncedClickListener { finish() }
            // 12dp converted to pixels, used for the vertical, left and right spacing of each
            // item.
            val offset = 12f.dpToPx().toInt()
            val decoration = CompositeItemDecoration(
                VerticalSpacingDecoration(offset, offset),
                LeftSpacingDecoration(offset),
                RightSpacingDecoration(offset),
            )

            pageView.pullPageView.recyclerView.addItemDecoration(decoration)

        }
    }
}
