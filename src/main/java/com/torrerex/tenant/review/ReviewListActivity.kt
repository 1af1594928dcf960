/*
 * Shows a tabbed inspection list in which each subpage from the view model's review stream becomes
 * one pager card, and a segment picker switches between them. onInitView subscribes to the stream.
 * On success it rebuilds the pager page and the picker from the subpages. On failure, or when
 * there are no subpages, it shows an error view whose retry calls onInitView again. loadData wires
 * the close and search buttons and binds the adapter to the ViewPager with swiping off, so only
 * the picker changes tabs, and search reads the current card's page context for its classify menu.
 */
package com.torrerex.tenant.review

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_tenant.databinding.ActivityReviewListBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.SegmentItem
import com.belberio.lib.menu.model.NodeModel
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import click.setDebouncedClickListener
import app.menu2.NodeMenuFactory
import page.core.getAllCards
import app.page.LifecycleCardViewModel
import app.page.bindPager
import app.page.createPagerProvider
import review.ButtonStyle
import tenant.review.ReviewListCard
import tenant.review.ReviewListUseCase
import tenant.review.ReviewSelfListCard
import search.SearchPageData
import state.errorView
import app.subpage.SubpageData
import util.collect

/**
 * 隐患排查
 */
@Route(path = "/tenant/inspection/main")
class ReviewListActivity : BaseActivityV2<ActivityReviewListBinding>() {

    private val viewModel: ReviewListUseCase by viewModels()

    /**
     * Picks the card by each group's cardType: SHOP_LIST builds a ReviewListCard, SELF_RECORD
     * builds a ReviewSelfListCard, and any other type returns null.
     */
    private val cardAdapter = createPagerProvider {
        when (it.cardType) {
            ButtonStyle.SHOP_LIST.code -> ReviewListCard(it)
            ButtonStyle.SELF_RECORD.code -> ReviewSelfListCard(it)
            else -> null
        }
    }

    override fun onInitView() {
        // Collection is tied to lifecycleScope, so results are only handled while this activity's
        // scope is alive.
        viewModel.observeReviews().collect(lifecycleScope) {
            if (it.isOkWithData()) {
                val listData = it.data?.subpages

                // A null or empty subpage list is shown as an error with no message instead of an
                // empty pager, and the retry subscribes again through onInitView.
                if (listData.isNullOrEmpty()) {
                    viewBinding.root.errorView(null) { onInitView() }
                    return@collect
                }

                when {
                    listData.isEmpty() -> {
                        cardAdapter.clear()
                    }

                    else -> {
                        // Groups keep the order of the subpages, so pager index i holds subpage i,
                        // and getClassifyMenuModel relies on that.
                        cardAdapter.setPage(PageModel(groups = listData.map {
                            GroupModel.create(it.type, it)
                        }))
                    }
                }

                // The picker is built from the same list, so segment index n selects pager item n.
                setupSegmentPicker(listData)
            } else {
                viewBinding.root.errorView(it.message) { onInitView() }
            }
        }
    }

    override fun loadData() {
        viewBinding.ivClose.setDebouncedClickListener { finish() }

        // 设置点击事件，传递子页面 context 作为搜索上下文
        viewBinding.ivSearch.setDebouncedClickListener {
            // Only the second page (index 1) opens the inspection search route. Every other index,
            // including any above 1, uses the shop list search with the first card's menu.
            if (viewBinding.vpContent.currentItem == 1) {
                val contextMap = getClassifyMenuModel(1)
                ARouter.getInstance().build("/tenant/inspection/search")
                    .withSerializable("tag_data", contextMap)
                    .navigation()
            } else {
                val contextMap = getClassifyMenuModel(0)
                SearchPageData(
                    hint = "店铺名称/店铺号/铺位号",
                    path = "/cpms-workorder/app/tenant/safe/inspect/shop/list",
                    tag = contextMap
                ).navigate()
            }
        }

        // Swiping is disabled, so the current item, which search reads, changes only through the
        // segment picker.
        viewBinding.vpContent.isUserInputEnabled = false

        // 绑定 cardAdapter 到 ViewPager
        viewBinding.vpContent.bindPager(cardAdapter, lifecycle)
    }

    /**
     * Each segment's value is the subpage type as a string, and selecting a segment sets the pager
     * to that segment's index.
     */
    private fun setupSegmentPicker(listData: List<SubpageData>) {
        // 设置 segment picker，选中后切换 ViewPager 页面
        viewBinding.segmentPicker.initCardList(
            selectedColor = "#5762EA",
            unSelectedColor = "#666666",
            list = listData.map { item ->
                SegmentItem(item.title, "${item.type}")
            }, initialIndex = 0
        ) { item: SegmentItem ->
            viewBinding.vpContent.currentItem = item.selectedIndex
        }

        viewBinding.segmentPicker.initBackground("#33B1BCC9")
    }

    /**
     * Returns null when no card is at that index, the card is not a LifecycleCardViewModel, its
     * model is not SubpageData, or the page context has no "classifyMenu". For example, with one
     * loaded card, index 1 gives null from getOrNull.
     */
    private fun getClassifyMenuModel(index: Int): NodeModel? {
        val cards = cardAdapter.getAllCards()
        val item = cards.getOrNull(index)
        val model = (item as? LifecycleCardViewModel<*>)?.model as? SubpageData
        return model?.pageContext?.get("classifyMenu")?.let { menu ->
            NodeMenuFactory.convertToNodeModel(menu)
        }
    }

    override fun isUseBaseBinding(): Boolean = false

    override fun isStatusBarPadding(): Boolean = false


}
