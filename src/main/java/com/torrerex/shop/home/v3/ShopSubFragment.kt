/*
 * Shows one shop home tab as a paged card list, with an optional horizontal row of sub-tags above
 * it. The tab's NodeModel, injected under "tab_info", supplies both the sub-tags and the view
 * model's starting node. loadData sets the first request context, and onResume then wires the page
 * view with three factories that turn card, group and placeholder models into list items. Tag
 * taps, text-card parameters and the page view's own loads all rebuild request params from
 * ShopFilterViewModel before anything is fetched. Each page request goes through fetchPageData
 * after the one still in flight is cancelled.
 */
package com.torrerex.shop.home.v3

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.nullToBlank
import app.page3.BaseBindingFragment
import app.report2.ReportManager
import app.shop2.ShopFilterViewModel
import app.shop3.ShopCardItem
import app.shop3.StoreCardItem
import app.util.collect
import card.SimpleCardViewModel
import card.TextCardViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_shop.databinding.FragmentShopSubBinding
import com.belberio.lib.common.bean.TextIconPlaceHolderModel
import com.belberio.lib.common.bean.TextModel
import com.belberio.lib.common.bean.TextRichPlaceHolderModel
import com.belberio.lib.common.bean.shop.ShopCardModel
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.common.utils.FastItemCardViewModel
import com.belberio.lib.common.view.page.PlaceHolderCard
import com.belberio.lib.common.view.page.PlaceHolderModel
import com.belberio.lib.common.view.page.card.PageGroupViewModel
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import res.Attachment2
import ui.info.TagItem
import ui.info.TagModel
import ui.placeholder.RichTextPlaceholderHolder
import ui.placeholder.TextIconPlaceholderHolder
import adapter.AdapterFactory
import kotlinx.coroutines.Job
import recycler.BaseRecyclerAdapter

/**
 * 店铺首页子 tab 页面
 */
@Route(path = "/shop/main/sub")
class ShopSubFragment : BaseBindingFragment<FragmentShopSubBinding>() {
    /**
     * Holds the filter state, and every refresh here takes its params from buildRequestParams, so
     * a selection must reach the view model before the refresh call that follows it.
     */
    private val viewModel: ShopFilterViewModel by viewModels()
    /**
     * Built in onInitView from the tab's children, and selectTag later flips their selected flags
     * in place; it is null when the tab or its children are null, which hides the tag row.
     */
    var tagModels: List<TagModel>? = null
    /**
     * The job for the page request in flight, kept so the next request can cancel it.
     */
    private var listRequest: Job? = null

    @Autowired(name = "tab_info")
    @JvmField
    var tabInfo: NodeModel? = null

    /**
     * A tap that delivers a null model is ignored; any other model goes to selectTag.
     */
    private val tagAdapter = BaseRecyclerAdapter<TagModel, TagItem> { model ->
        TagItem(model) { tagModel ->
            tagModel?.also { selectTag(it) }
        }
    }

    override fun onInitView() {
        // Any page context the view model publishes reloads the page view while this fragment's
        // lifecycle is active.
        viewModel.pageContextEvent.observe(this) {
            binding.pageView.refreshPageContext(it)
        }
        // Example: children A (selected) and B give two tags, with A still marked selected.
        tagModels = tabInfo?.children?.map {
            TagModel(it.id, it.title, selected = it.selected)
        }
        viewModel.selectNode(tabInfo)
    }

    /**
     * 当前 tab 未被选中时，刷新页面
     */
    public fun refreshPageIfNotSelected() {
        // Only a tab already marked selected returns early; a null tabInfo or a selected value of
        // false or null leads to a refresh.
        if (tabInfo?.selected == true) {
            return
        }
        binding.pageView.refreshPageContext(viewModel.buildRequestParams())
    }

    private fun setupTagList() {
        val rvTags = binding.rvTags
        // The row is hidden for null or empty tags, but the layout manager and adapter are still
        // attached.
        rvTags.visibility = if (!tagModels.isNullOrEmpty()) View.VISIBLE else View.GONE
        rvTags.layoutManager = LinearLayoutManager(rvTags.context, LinearLayoutManager.HORIZONTAL, false)
        rvTags.adapter = AdapterFactory.create(tagAdapter)
        tagModels?.also { tagAdapter.setItems(it) }
    }

    private fun makeCardViewModel(
        model: CardModel<*>,
        group: PageGroupViewModel,
    ): FastItemCardViewModel<*>? {
        // Any card type not listed below gives null.
        return when (model.cardType) {
            // 店铺卡片
            1000 -> {
                (model.item as? ShopCardModel)?.let { StoreCardItem(it) }
            }

            // 文本卡片
            2000000 -> {
                // The link handler claims only links containing the sort page address, opening the
                // right menu, and returns false so others fall through; the second callback stores
                // the card's params and reloads with them.
                TextCardViewModel(model as CardModel<TextModel>, { url, view ->
                    when {
                        url?.contains("cpms://native_page?jump_url=/shop/sort") == true -> {
                            viewModel.showRightMenu(view)
                            true
                        }

                        else -> false
                    }
                }, { params ->
                    viewModel.setExtraParams(params)
                    binding.pageView.refreshPageContext(viewModel.buildRequestParams())
                })
            }

            // 简单卡片
            2000002 -> {
                SimpleCardViewModel(model)
            }

            else -> null
        }
    }

    /**
     * 创建分组视图 Item
     */
    private fun makeGroupViewModel(
        model: CardGroupModel<*>,
        itemFactory: ((CardModel<*>, PageGroupViewModel) -> FastItemCardViewModel<*>?)?,
        holderFactory: ((PlaceHolderModel<Any>) -> PlaceHolderCard<out Any>?)?,
        afterAdapterSetup: (RecyclerView) -> Unit,
    ): PageGroupViewModel? {
        // Only group type 2 becomes a ShopCardItem, which receives the card and placeholder
        // factories to build its children; any other type gives null.
        return when (model.groupType) {
            2 -> {
                ShopCardItem(model, afterAdapterSetup, itemFactory, holderFactory)
            }

            else -> {
                null
            }
        }
    }

    /**
     * 创建头部视图 Item
     */
    private fun makeLeftHolderViewModel(
        placeHolder: PlaceHolderModel<Any>,
    ): PlaceHolderCard<out Any>? {
        return when (placeHolder.type) {
            // 文字图标占位
            10001 -> {
                // The business-select check runs first, so a link that matches both patterns opens
                // the node sheet rather than the left menu; links matching neither return false.
                TextIconPlaceholderHolder(placeHolder as PlaceHolderModel<TextIconPlaceHolderModel>) { url, view ->
                    when {
                        url?.contains("cpms://native_page?jump_url=/shop/business/select") == true -> {
                            viewModel.showNodeSheet(view)
                            true
                        }

                        url?.contains("/shop/risk/select") == true -> {
                            viewModel.showLeftMenu(view)
                            true
                        }

                        else -> false
                    }
                }
            }

            // 富文本占位
            10000 -> {
                RichTextPlaceholderHolder(placeHolder as PlaceHolderModel<TextRichPlaceHolderModel>)
            }

            else -> {
                null
            }
        }
    }

    private fun selectTag(tag: TagModel) {
        // Finds the matching child before the flags change; if no child has this id, a null node
        // is still passed to the view model.
        val nodeModel = tabInfo?.children?.firstOrNull { it.id == tag.id }
        // Every tag whose id equals the tapped one becomes selected, and all others are cleared.
        tagModels?.forEach { tagModel -> tagModel.selected = tagModel.id == tag.id }
        // The flags change inside the existing models, so the whole list is redrawn to show them.
        tagAdapter.fastAdapter?.notifyDataSetChanged()
        viewModel.submitNodeSelection(nodeModel)
        viewModel.mergeNodeContext(nodeModel)
        binding.pageView.refreshPageContext(viewModel.buildRequestParams())
        // Reports tab title and tag text joined by "-", with blanks for nulls, e.g. tab "Food" and
        // tag "Tea" give "Food-Tea".
        ReportManager.track(
            "CA13001003",
            mapOf("tag" to "${tabInfo?.title.nullToBlank()}-${tag.text.nullToBlank()}")
        )
    }

    override fun loadData() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.pageView.setEmptyTips("暂无相关店铺")
        binding.pageView.setLoadEndTips(getString(Attachment2.loadEndTips))
        binding.pageView.setPageContext(viewModel.buildRequestParams())
    }

    override fun onResume() {
        super.onResume()
        // This method sets the flag to true at its end, so later resumes return here and leave the
        // tag row, the page view and the request untouched until the flag is cleared.
        if (isDialogShowing) {
            return
        }
        setupTagList()
        binding.pageView.initialize(
            cardViewModel = this::makeCardViewModel,
            groupViewModelCreator = this::makeGroupViewModel,
            pageRequest = this::makeLeftHolderViewModel,
            pagingEnabled = true,
            linkEnabled = true
        ) { params ->
            // a newer request drops the one still on its way: a late answer to it would show the old list over the new
            listRequest?.cancel()
            listRequest = viewModel.fetchPageData(params)
                .collect(viewLifecycleOwner.lifecycleScope) { response ->
                    binding.pageView.loadPageData(response)
                }
        }
        // Runs after initialize, so the request callback above is already in place when the first
        // load starts.
        viewModel.refreshPage()
        isDialogShowing = true
    }
}
