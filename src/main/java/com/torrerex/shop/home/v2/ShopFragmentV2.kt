/*
 * Shows a shop list page: a row of tags on top drives a paged card list below. The tag row is a
 * lazily built binder whose request hook, requestTags, loads the node tree through ShopViewModel.
 * It then shows the content or a retry error, and selects the first fully selected tag. A tag can
 * be selected from the row, from the activity-shared filter model or on load, and each path calls
 * onNodeSelected on the view model. The page view is driven by query params from the view model,
 * and paramsLiveData changes refresh its context. Card, group and placeholder factories map
 * numeric type codes to item view models, and some tap paths open menus instead of navigating.
 */
package com.torrerex.shop.home.v2

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.page3.BaseBindingFragment
import app.page3.DialogViewModel
import app.binding.ContentBinder
import card.SimpleCardViewModel
import card.TextCardViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_shop.databinding.FragmentShopV2Binding
import com.belberio.lib.common.bean.TextIconPlaceHolderModel
import com.belberio.lib.common.bean.TextModel
import com.belberio.lib.common.bean.TextRichPlaceHolderModel
import com.belberio.lib.common.bean.shop.ShopCardModel
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.menu.model.NodeModel as MenuNodeModel
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import com.belberio.lib.service.ICommunityService
import common.R
import app.ui.decoration.ListItemDecoration
import app.util.collect as collectIn
import com.belberio.lib.common.view.page.card.PageGroupViewModel
import ui.placeholder.RichTextPlaceholderHolder
import ui.placeholder.TextIconPlaceholderHolder
import app.filter.model.BaseNode
import app.filter.data.NodeRequestHandler as NodeConfig
import app.filter.data.NodeDataProvider
import app.filter.node2.NodeGroupViewModel
import com.belberio.lib.common.view.page.PlaceHolderCard
import com.belberio.lib.common.view.page.PlaceHolderModel
import app.report2.ReportManager
import app.shop3.ShopCardItem
import app.shop3.StoreCardItem
import rennotra.DirNodeViewModelProvider
import rennotra.NodeDropDownViewModel
import rennotra.RennoTraTagsViewModel
import state.BottomContentHolder
import com.belberio.lib.common.utils.FastItemCardViewModel
import app.core.startActivityForResult
import app.core.toArrayList
import ui.click.setDebouncedClickListener as setOnSingleClickListener
import app.shop.viewmodel.ShopViewModel

@Route(path = "/shop/main/v2")
class ShopFragmentV2 : BaseBindingFragment<FragmentShopV2Binding>() {

    // shop 主Vm
    private val shopViewModel by viewModels<ShopViewModel>()

    // 筛选项
    private val filterViewModel: DialogViewModel by activityViewModels()

    // 页面状态，用于显示内容或错误重试
    private val pageDataSource by lazy {
        BottomContentHolder(binding.pageView)
    }

    // 列表筛选
    private val tagAdapter by lazy {
        val rvTags = binding.rvTags
        val adapter = ContentBinder(NodeConfig(NodeDataProvider("shopListCardType")))
            .bindRecyclerView(rvTags) as ContentBinder
        val factories = adapter.dataProvider.delegateFactory
        val requester = adapter.requestConfig
        // Node view models are chosen by index: index 2 gets a dropdown and every other index gets
        // a tag row. Both send the selected node to onTagChanged.
        factories.registerNodeFactory { i: Int, nodeModel: NodeModel ->
            if (i == 2) {
                NodeDropDownViewModel(nodeModel) { onTagChanged(it) }
            } else {
                RennoTraTagsViewModel(nodeModel) { onTagChanged(it) }
            }
        }

        factories.registerRecyclerItemFactory { _, _ ->
            ListItemDecoration()
        }

        // Only index 1 gets a child provider. Any other index returns null.
        factories.registerChildFactory { i: Int, n: NodeModel ->
            if (i == 1) DirNodeViewModelProvider(n) else null
        }
        // The binder calls requestTags when it needs the tag tree. Its menuId and callback are
        // passed unchanged into retries.
        requester.registerRequest(::requestTags)
        adapter
    }

    /**
     * Set in onResume and read in onPause to compute the viewing duration.
     */
    private var resumeTimeMillis = 0L

    override fun onInitView() {
        val service = ARouter.getInstance().navigation(ICommunityService::class.java)

        // Each community emission stores the new status in the view model, then refreshes the tag
        // binder.
        service.observeCommunities().collectIn(lifecycleScope) {
            shopViewModel.workStatusLiveData.value = it
            tagAdapter.refresh()
        }

        shopViewModel.paramsLiveData.observe(this) {
            binding.pageView.refreshPageContext(it)
        }
    }

    /**
     * 选中第一个已选标签
     */
    fun selectFirstTag() {
        // Only direct children of the root are checked. If the tree is not loaded or no child is
        // fully selected, null is passed to onNodeSelected.
        val node = this.tagAdapter.dataProvider.asDataOperator().getRootNodeViewModel()?.children2?.firstOrNull { v: BaseNode ->
            v.isFullySelected()
        }
        shopViewModel.onNodeSelected(node)
    }

    /**
     * 改变了目录
     */
    private fun onTagChanged(v: BaseNode) {
        // Links on the page view are reset before the new node is handed to the view model.
        binding.pageView.resetLinks()
        shopViewModel.onNodeSelected(v)
    }

    /**
     * 打开目录管理
     */
    private fun openTagManager() {
        val data = this.tagAdapter
        val dataProvider = data.dataProvider
        // Nothing opens until the tag tree has loaded.
        val tagNode = dataProvider.asDataOperator().getRootNodeViewModel() ?: return
        val tagsList = tagNode.children2.map { v ->
            val nodeModel = v.nodeModel
            // Each top-level node is copied into a menu model with its title, type, context and
            // child type, so the list can travel as a Serializable extra.
            MenuNodeModel(nodeModel.title, nodeModel.nodeType, nodeModel.nodeContext as HashMap<String, Any>?, nodeModel.childType)
        }
        val postcard = ARouter.getInstance().build("/shop/tag/manager").withSerializable("tag_data", tagsList.toArrayList())
        // The manager returns the tags in their new order. Each node's sort key is the index of
        // its title in that list, so if the list returns B then A, B gets 0 and A gets 1. A title
        // missing from the list gets -1.
        postcard.startActivityForResult(requireActivity()) { intent ->
            (intent.getSerializableExtra("tag_data") as? ArrayList<MenuNodeModel>)?.let { models ->
                val titleList = models.map { it.title }
                // 按管理页返回的顺序重排标签
                tagNode.filter { node -> titleList.indexOf(node.nodeModel.title) }
                // The reordered root is set back and a change is signalled, so the row redraws.
                dataProvider.setRootNodeLayout(tagNode); dataProvider.notifyDataChanged()
            }
        }
    }

    /**
     * 请求目录
     */
    private fun requestTags(menuId: String, callback: (nodeModel: NodeModel?) -> Unit) {
        // Each call starts a new collection in lifecycleScope. On failure, the retry action calls
        // requestTags again with the same callback.
        shopViewModel.fetchNodes().collectIn(lifecycleScope) {
            if (it.isSuccess()) {
                pageDataSource.showContent()
                callback(it.data)
                // This runs after the callback has delivered the tree, so the first fully selected
                // tag can be found.
                selectFirstTag()
            } else {
                pageDataSource.showError(it.message) {
                    requestTags(menuId, callback)
                }
            }
        }
    }

    override fun loadData() {
        binding.apply {
            viewModel = shopViewModel
            lifecycleOwner = this@ShopFragmentV2

            pageView.setEmptyTips("暂无相关店铺")
            pageView.setLoadEndTips(getString(R.string.loading_end))
            // The initial context comes from the current query params. Later changes arrive
            // through paramsLiveData or the order callback.
            pageView.setPageContext(shopViewModel.buildQueryParams())
            // The arguments are the card, group and placeholder factories plus two flags. The
            // trailing lambda loads each page and passes the response to handleResponse.
            pageView.initialize(
                this@ShopFragmentV2::makeCardViewModel,
                this@ShopFragmentV2::makeGroupViewModel,
                this@ShopFragmentV2::makeLeftHolderViewModel,
                true,
                true
            ) {
                shopViewModel.fetchPage(it).collectIn(lifecycleScope) { v ->
                    pageView.handleResponse(v)
                }
            }

            // A one-shot signal: empty values are ignored. After handling, the value is reset to
            // null, and that null emission is then skipped by the same check.
            filterViewModel.details.observe(this@ShopFragmentV2) { v ->
                if (v.isNullOrEmpty()) return@observe
                tagAdapter.dataProvider.findNodeByTag(v)?.let { f ->
                    rvTags.smoothScrollToPosition(findTagIndex(v))
                    shopViewModel.onNodeSelected(f)
                }
                filterViewModel.details.value = null
            }

            ivTagSort.setOnSingleClickListener {
                openTagManager()
            }
        }
    }

    override fun onPause() {
        // The duration is in whole seconds by integer division, so 4500 ms reports 4.
        ReportManager.track("CA13001002", mapOf("duration" to (System.currentTimeMillis() - resumeTimeMillis) / 1000))
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
        ReportManager.trackEvent("CA13001001")
    }

    private fun makeCardViewModel(model: CardModel<*>, groupViewModel: PageGroupViewModel): FastItemCardViewModel<*>? {
        return when (model.cardType) {
            // A shop card is made only when the item is a ShopCardModel; otherwise no card is
            // made.
            1000 -> {
                val shopModel = model.item as? ShopCardModel
                if (shopModel != null) {
                    StoreCardItem(shopModel)
                } else {
                    null
                }
            }
            2000002 -> {
                SimpleCardViewModel(model)
            }
            // The first callback handles paths containing the sort link by showing the top menu,
            // and returns true when it has handled the tap. The second callback stores the chosen
            // orders and rebuilds the page context from them.
            2000000 -> {
                TextCardViewModel(model as CardModel<TextModel>, { path, view ->
                    if (path != null && path.contains("cpms://native_page?jump_url=/shop/sort")) {
                        shopViewModel.showTopMenu(view)
                        true
                    } else {
                        false
                    }
                }, {
                    this.shopViewModel.setOrders(it)
                    binding.pageView.refreshPageContext(this.shopViewModel.buildQueryParams())
                })
            }
            else -> null
        }
    }

    /**
     * Searches top-level nodes and one level into NodeGroupViewModel children, and returns the
     * top-level index. For example, an id held by a group's second child at index 3 yields 3. If
     * the id is not found, it returns 0.
     */
    private fun findTagIndex(s: String): Int {
        val d = tagAdapter.dataProvider
        d.asDataOperator().getRootNodeViewModel()?.children2?.forEachIndexed { i, node ->
            if (node.nodeModel.id == s) {
                return i
            }
            if (node is NodeGroupViewModel) {
                val sub = node.children2
                for (v in sub) {
                    if (v.nodeModel.id == s) {
                        return i
                    }
                }
            }
        }
        return 0
    }

    private fun makeGroupViewModel(
        model: CardGroupModel<*>,
        cardFactory: ((CardModel<*>, PageGroupViewModel) -> FastItemCardViewModel<*>?)?,
        placeHolderFactory: ((PlaceHolderModel<Any>) -> PlaceHolderCard<out Any>?)?,
        layoutCallback: (RecyclerView) -> Unit
    ): PageGroupViewModel? {
        // Only group type 2 gets a view model; any other type returns null.
        if (model.groupType == 2) {
            return ShopCardItem(model, layoutCallback, cardFactory, placeHolderFactory)
        }
        return null
    }

    private fun makeLeftHolderViewModel(m: PlaceHolderModel<Any>): PlaceHolderCard<out Any>? {
        return when (m.type) {
            // Placeholder type 10000 becomes rich text and 10001 becomes text with an icon. Every
            // other type returns null.
            10000 -> {
                RichTextPlaceholderHolder(m as PlaceHolderModel<TextRichPlaceHolderModel>)
            }
            10001 -> {
                TextIconPlaceholderHolder(m as PlaceHolderModel<TextIconPlaceHolderModel>) { path, v ->
                    when {
                        // The first matching branch wins: the business-select path shows the shop
                        // menu and the risk-select path shows the bottom menu. Returning true
                        // marks the tap as handled here.
                        path != null && path.contains("cpms://native_page?jump_url=/shop/business/select") -> {
                            shopViewModel.showShopMenu(v)
                            true
                        }
                        path != null && path.contains("/shop/risk/select") -> {
                            shopViewModel.showBottomMenu(v)
                            true
                        }
                        else -> false
                    }
                }
            }
            else -> null
        }
    }
}
