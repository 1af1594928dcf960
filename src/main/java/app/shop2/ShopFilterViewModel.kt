/*
 * Builds the shop-list query and drives the filter popups that change it. Parameters come from the
 * chosen business-type context, the extras of two top popup menus, the shared node sheet and
 * caller-supplied extras; refreshPage pushes the merged map to pageContextEvent, and fetchPageData
 * turns such a map into the list request. Picking a node rebuilds both menus and clears the sheet
 * and extras. The node sheet helper lives in the companion, so every instance shares its tree and
 * selection.
 */
package app.shop2

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.launchCollect
import app.detail.ShopSortMenus
import app.event.EventBus
import app.filter.model.BaseNode
import app.filter.model.NodeFactories
import app.filter.node.NodeLogger
import app.filter.node2.ProvidedNodeGroup
import app.filter2.ViewBindingNodeItem
import app.menu.window.PopupHelper
import app.menu3.isLeaf
import app.node.popup.NodeSinglePopupHelper
import app.request2.PageContextBuilders
import app.request2.TripartiteApi
import com.belberio.cpms.lib_common.databinding.MenuConfirmSheetBinding
import com.belberio.cpms.module_shop.databinding.NodeShopBottomLeftItemBinding
import com.belberio.cpms.module_shop.databinding.NodeShopBottomRightItemBinding
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import page.context.newParamMap
import page.context.paramMapOf
import util.MapUtils

class ShopFilterViewModel: ViewModel() {

    private val shopSortMenus = ShopSortMenus()
    /**
     * Holds the menu built from the chosen node's id; rightMenuPopup holds the risk-type menu, and
     * both keep extras merged into the request.
     */
    private val leftMenuPopup: PopupHelper = PopupHelper.build()
    private val rightMenuPopup: PopupHelper = PopupHelper.build()

    /**
     * Receives a fresh parameter map from buildRequestParams each time refreshPage runs.
     */
    val pageContextEvent: MutableLiveData<HashMap<String, Any>> = MutableLiveData()

    /* 记录选中节点的上下文信息 */
    val selectedNodeContext = MapUtils.newHashMap()

    /* 根据选中节点的上下文信息 */
    fun mergeNodeContext(nodeModel: NodeModel?) {
        // putAll overwrites equal keys only, so keys from earlier nodes that the new context lacks
        // stay in the map.
        nodeModel?.nodeContext?.let { selectedNodeContext.putAll(it) }
    }

    /* 门店列表页 额外参数 */
    private val extraParams = HashMap<String, Any>()

    /**
     * Replaces rather than merges; these entries go in last among the filters, so they override
     * equal keys from the menus and the sheet.
     */
    fun setExtraParams(orders: HashMap<String, Any>) {
        extraParams.clear()
        extraParams.putAll(orders)
    }

    /* 提交之后更新左右菜单数据 */
    fun submitNodeSelection(nodeModel: NodeModel?) {
        val menu1 = shopSortMenus.buildMenuById(nodeModel?.id)
        leftMenuPopup.dataProvider.bindModel(menu1)
        // Clears the shared sheet and, below, the extra params, so filters from the previous node
        // don't carry over into the new query.
        getViewModel().clear()
        val menu2 = shopSortMenus.buildRiskTypeMenu()
        rightMenuPopup.dataProvider.bindModel(menu2)
        extraParams.clear()
    }

    /* 合并选中子节点(没有则为当前节点)的上下文后提交 */
    fun selectNode(nodeModel: NodeModel?) {
        // Only the first selected child counts; with none, the node's own context is merged. A
        // null node merges nothing but still rebuilds the menus, with a null id.
        val selectedChild = nodeModel?.children?.firstOrNull { it.selected }
        if (selectedChild != null) {
            selectedChild.nodeContext?.let { selectedNodeContext.putAll(it) }
            submitNodeSelection(nodeModel)
        } else {
            nodeModel?.nodeContext?.let { selectedNodeContext.putAll(it) }
            submitNodeSelection(nodeModel)
        }
    }

    private fun isAllSubNode(node: BaseNode): Boolean {
        // A node with a null id is never an "all" node.
        return node.nodeModel.id?.contains("allSub") ?: false
    }

    /**
     * Later writes win: selectedNodeContext, then the menu extras, then the sheet context, then
     * extraParams. The paging keys come last, so a pageSize of 30 in extraParams still ends up 15,
     * and every query asks for page 1. The whole map is nested under "params".
     */
    fun buildRequestParams(): HashMap<String, Any> {
        val params1 = newParamMap()
        params1["superimposingContents"] = listOf("DEFAULT")
        // 筛选项
        params1.putAll(selectedNodeContext)
        // Map plus keeps the right menu's value when both menus use the same key.
        params1.putAll(leftMenuPopup.extras + rightMenuPopup.extras)
        params1.putAll(getViewModel().buildNodeContext())
        params1.putAll(extraParams)
        // 页码
        params1["pageNo"] = 1
        params1["pageNum"] = 1
        // 每页 15 条
        params1["pageSize"] = 15
        return paramMapOf(
            "params" to params1
        )
    }

    fun refreshPage() {
        pageContextEvent.setValue(buildRequestParams())
    }

    fun showNodeSheet(view: View) {
        // With an empty sheet, business types are fetched first using the current context, and the
        // returned model becomes the sheet's root; otherwise the loaded tree is reused.
        if (getViewModel().isNodeListEmpty()) { // 通过标签分类显示
            TripartiteApi.getInstance().fetchV2BusinessTypes(
                selectedNodeContext
            ).launchCollect(viewModelScope) { nodeModel ->
                showMenuSheet(view, nodeModel)
            }
        } else {
            showMenuSheet(view, null)
        }
    }

    /* 左右菜单弹窗 */
    fun showLeftMenu(view: View) {
        // Opens the popup holding the risk-type menu, with reset and confirm buttons; its result
        // triggers a refresh.
        rightMenuPopup.createTopPopup(view.getContext()).showAt(view) { menuPopup ->
            menuPopup.popupView.setHeight(-1)
            menuPopup.addResetButton()
            menuPopup.addConfirmButton()
            menuPopup.resultListener = { refreshPage() }
        }
    }

    fun showRightMenu(view: View) {
        leftMenuPopup.createTopPopup(view.getContext()).showAt(view) { menuPopup ->
            menuPopup.popupView.setHeight(-1)
            // Only leaf clicks act: the old selection is cleared, the path to the clicked leaf is
            // checked, and the popup closes before the list reloads.
            menuPopup.bindItemClick(false) { _, node ->
                if (node.isLeaf()) {
                    leftMenuPopup.dataProvider.clearSelection()
                    node.setPathChecked(true)
                    leftMenuPopup.dataProvider.currentNode?.let(leftMenuPopup.dataProvider::setCurrentNode)
                    leftMenuPopup.dismiss()
                    refreshPage()
                }
            }
        }
    }

    /**
     * pageContext is expected to be a map built by buildRequestParams, as sent through
     * pageContextEvent.
     */
    fun fetchPageData(pageContext: HashMap<String, Any>): Flow<ResponseResult<PageModel<Any>>> {
        val builder = PageContextBuilders.buildRequest(pageContext)
        return TripartiteApi.getInstance().fetchShopList(builder)
    }

    private fun showMenuSheet(view: View, nodeModel: NodeModel?) {
        if (nodeModel != null) {
            // A null model keeps the sheet's current root.
            getViewModel().setRootModel(nodeModel)
        }
        with(MenuConfirmSheetBinding.inflate(LayoutInflater.from(view.getContext()))) {
            val menuPopup = getViewModel().createPopupWithStyle(view.getContext()) {
                setContent(root)
            }
            menuPopup.setAnchorOffset(0)
            menuPopup.showNode(view, nodeLayout) {
                // Inside this listener, this is the clicked node.
                getDelegateFactory().setOnNodeClickListener { _, _ ->
                    if (this.parent is ProvidedNodeGroup) { // 顶部节点 和底部节点逻辑意义不同
                        getViewModel().reset() // 顶部节点选择互斥
                        if (this.hasNoChildren() && this.getSelectableState().isSelected()) {
                            this.getSelectableState().setSelected(true) // 顶部子节点取消互斥
                        }
                    }
                    // The "all" node copies its own state to every sibling: ticking it selects
                    // them all, unticking clears them.
                    if (isAllSubNode(this)) { // 处理全部子项点击逻辑
                        this.parent?.getChildNodes()?.children2?.forEach {
                            if(it != this) {
                                it.setSelected(this.getSelectableState().isSelected())
                            }
                        }
                    }
                }
            }
            confirm.setOnClickListener(this@ShopFilterViewModel::onConfirmClick)
            reset.setOnClickListener(this@ShopFilterViewModel::onResetClick)
        }
    }

    /**
     * Refresh runs before dismiss, so the query reads the sheet's current selection; the event
     * then tells listeners to drop cached pages.
     */
    private fun onConfirmClick(view: View) {
        refreshPage()
        getViewModel().dismiss()
        EventBus.post("event_shop_clear_cache_page")
    }

    private fun onResetClick(view: View) {
        // Only the sheet is reset; selectedNodeContext and both menus' extras keep applying to the
        // refreshed query.
        getViewModel().reset()

        refreshPage()
        getViewModel().dismiss()
        EventBus.post("event_shop_clear_cache_page")
    }

    companion object {
        /**
         * Lazy creation defers reading nodeViewModelFactory, declared below it, until the first
         * getViewModel call; an eager initialiser would run before the factory is set.
         */
        private val shopModelLazy = lazy {
            NodeSinglePopupHelper(NodeModel("全部业种")) { it.setPrimaryFactory(nodeViewModelFactory) }
        }

        fun getViewModel(): NodeSinglePopupHelper = shopModelLazy.value

        /**
         * Maps the two view types to data-bound items; any other view type yields null.
         */
        private val nodeViewModelFactory = NodeFactories.primary { viewType: Int, nodeModel: NodeModel->
            NodeLogger.logWithTag("makeNodeViewModelFactory", "nodeType: $viewType")
            when (viewType) {
                ITEM_VIEW_TYPE_LEFT -> ViewBindingNodeItem(
                    nodeModel, NodeShopBottomLeftItemBinding::class.java, true, false
                ) { viewBinding, _ ->
                    val dataBinding = viewBinding as NodeShopBottomLeftItemBinding
                    dataBinding.viewModel = this
                }

                ITEM_VIEW_TYPE_RIGHT -> ViewBindingNodeItem(
                    nodeModel, NodeShopBottomRightItemBinding::class.java, true, false
                ) { viewBinding, _ ->
                    val dataBinding = viewBinding as NodeShopBottomRightItemBinding
                    dataBinding.viewModel = this
                }

                else -> null
            }
        }

        private const val ITEM_VIEW_TYPE_LEFT: Int = 10001

        private const val ITEM_VIEW_TYPE_RIGHT: Int = 10002
    }
}
