/*
 * Runs a shop list screen by keeping a selected tag node, a top sort menu, a bottom menu, a
 * business-type node popup and order values, then merging them into one query map. Each user
 * action that applies a filter ends in refreshList, which rebuilds that map from the current state
 * and posts it on paramsLiveData. clearSelection resets the menus, the business popup and the
 * orders, and it runs both when tags are fetched and when a tag is chosen. The business-type tree
 * is requested when the popup opens with an empty list, using the selected node's context.
 */
package app.shop.viewmodel

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.detail.ShopSortMenus
import app.core.launchCollect
import app.filter2.ViewBindingNodeItem
import app.filter.model.BaseNode
import app.filter.model.makeNodeViewModelFactory
import app.filter.node.NodeLogger
import app.filter.node2.ProvidedNodeGroup
import app.menu.window.PopupHelper
import app.menu3.isLeaf
import app.model.CommunityInfo
import app.node.popup.NodeSinglePopupHelper
import app.report2.ReportManager
import app.request2.TripartiteApi
import app.request2.putFormalShopsV3Params
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.databinding.MenuConfirmSheetBinding
import com.belberio.cpms.module_shop.databinding.NodeShopBottomLeftItemBinding
import com.belberio.cpms.module_shop.databinding.NodeShopBottomRightItemBinding
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import page.context.createPageContext
import page.context.pageContextOf

class ShopViewModel : ViewModel() {

    /**
     * Resets every selection before handing back the tag request flow, so a reload starts
     * unfiltered; the flow is not collected here.
     */
    fun fetchNodes(): Flow<ResponseResult<NodeModel>> {
        clearSelection(null)
        return TripartiteApi.getInstance().fetchV2ShopTags()
    }

    // 10001 左侧节点，10002 右侧节点
    private val nodeFactory = makeNodeViewModelFactory { nodeType, nodeModel ->
        NodeLogger.logWithTag("makeNodeViewModelFactory", "nodeType: $nodeType")
        // Both known types bind this view model into the item layout, so item bindings can call
        // back into it; any other type yields null.
        when (nodeType) {
            10001 -> {
                ViewBindingNodeItem(
                    nodeModel,
                    NodeShopBottomLeftItemBinding::class.java,
                    true,
                    false
                ) { viewBinding, _ ->
                    (viewBinding as NodeShopBottomLeftItemBinding).viewModel = this
                }
            }

            10002 -> {
                ViewBindingNodeItem(
                    nodeModel,
                    NodeShopBottomRightItemBinding::class.java,
                    true,
                    false
                ) { viewBinding, _ ->
                    (viewBinding as NodeShopBottomRightItemBinding).viewModel = this
                }
            }

            else -> {
               null
            }
        }
    }

    private val popupHelper = ShopSortMenus()

    /**
     * Gets a fresh query map on every refresh, with the filter values nested under a params key.
     */
    val paramsLiveData = MutableLiveData<HashMap<String, Any>>()
    /**
     * Filled only by setOrders and wiped by clearSelection; it is merged last into the query, so
     * it overrides equal keys from the menus or nodes.
     */
    private val orderParams = hashMapOf<String, Any>()

    private val topMenu: PopupHelper = PopupHelper.build()
    val bottomMenu = PopupHelper.build()

    /**
     * Built on first access, with a root titled for all business types and nodeFactory for its
     * primary items.
     */
    private val businessModel: Lazy<NodeSinglePopupHelper> = lazy {
        NodeSinglePopupHelper(
            NodeModel("全部业种")
        ) {
                it.setPrimaryFactory(nodeFactory)
        }
    }
    private val business get() = businessModel.value

    /**
     * Replaces any earlier orders instead of merging with them, and takes effect only on the next
     * refresh.
     */
    fun setOrders(orders: HashMap<String, Any>) {
        orderParams.clear()
        orderParams.putAll(orders)
    }

    val workStatusLiveData = MutableLiveData<CommunityInfo?>(null)

    fun getSelectedNodeId():String?{
        selectedNodeLiveData.value?.nodeModel?.let {
            return it.id
        }
        return null
    }

    private val selectedNodeLiveData = MutableLiveData<BaseNode?>(null)

    /**
     * Falls back to a new page context when no node is selected or the node has no context.
     */
    private fun getNodeContext(): HashMap<String, Any?> {
        selectedNodeLiveData.value?.nodeModel?.nodeContext?.let {
            return it
        }
        return pageContextOf()
    }

    fun clearSelection(selectNode: BaseNode? = null) {
        selectedNodeLiveData.value = selectNode
        // Must come after the assignment above, because the sort menu is rebuilt from the id of
        // the node just stored; clearing passes a null id.
        topMenu.dataProvider.bindModel(popupHelper.buildMenuById(getSelectedNodeId()))
        NodeLogger.logWithTag("ShopViewModel", "business.clean()")
        // Empties the business popup, so a later showShopMenu may request its tree again with the
        // new node context.
        business.clear()
        bottomMenu.dataProvider.bindModel(popupHelper.buildRiskTypeMenu())
        orderParams.clear()
    }

    // 打开business弹窗
    private fun showNodePopup(view: View,node: NodeModel?) {
        // A null node keeps the tree that is already loaded, which is the case when showShopMenu
        // reopens a non-empty popup.
        if (node!=null){
            business.setRootModel(node)
        }
        val contentView =
            MenuConfirmSheetBinding.inflate(LayoutInflater.from(view.context))

        business.createPopupWithStyle(view.context) {
            setContent(contentView.root)
        }
            .apply { setAnchorOffset(0) }
            .showNode(view, contentView.nodeLayout) {
                getDelegateFactory().setOnNodeClickListener { _, view ->
                    if (parent is ProvidedNodeGroup) {
                        // Under a ProvidedNodeGroup the popup is reset first, so only one such
                        // choice remains; a childless node that was selected gets its selection
                        // back after the reset.
                        if (hasNoChildren() && getSelectableState().isSelected()) {
                            business.reset()
                            getSelectableState().setSelected(true)
                        } else {
                            business.reset()
                        }
                    }
                    // A node whose id contains allSub acts as select-all, so each sibling copies
                    // its new selected state.
                    if (isAllSubNode(this)) {
                        parent?.getChildNodes()?.children2?.forEach {
                            if (it != this) {
                                it.setSelected(getSelectableState().isSelected())
                            }
                        }
                    }
                }
            }
        // Confirm applies the current business choice to the list before closing.
        contentView.confirm.setOnClickListener {
            refreshList()
            // 关闭弹窗
            business.dismiss()
        }
        // Reset clears the business choice first, so the refresh runs without business context.
        contentView.reset.setOnClickListener {
            business.reset()
            refreshList()
            business.dismiss()
        }
    }

    private fun isAllSubNode(node:BaseNode):Boolean{
        return node.nodeModel.id?.contains("allSub")?:false
    }

    /**
     * Later putAll calls overwrite equal keys, so precedence rises from node context, through menu
     * extras and business context, up to orders.
     */
    fun buildQueryParams(): HashMap<String, Any> {
        val params = createPageContext()
        params["superimposingContents"] = listOf("DEFAULT")
        val selectedNode = selectedNodeLiveData.value
        // The node's context counts only while the node is still marked selected.
        if (selectedNode != null && selectedNode.getSelectableState().isSelected()) {
            selectedNode.nodeModel.nodeContext?.let { params.putAll(app.filter.util.MapUtils.toHashMap(it)) }}
        params.putAll(topMenu.extras + bottomMenu.extras)
        params.putAll(business.buildNodeContext())
        params.putAll(orderParams)
        // Paging always restarts at the first page, with 15 items per page.
        params["pageNo"] = 1
        params["pageNum"] = 1
        params["pageSize"] = 15
        // The filters are wrapped under a params key inside a new page context.
        return createPageContext("params" to params)
    }

    private fun refreshList(){
        paramsLiveData.value = buildQueryParams()
    }

    /**
     * If the tree is already loaded, the popup opens at once; otherwise the business types are
     * fetched and the result becomes the popup root.
     */
    fun showShopMenu(view: View) {
        // 显示弹窗
        if (!business.isNodeListEmpty()) {
            showNodePopup(view, null)
        } else {
            TripartiteApi.getInstance().fetchV2BusinessTypes(getNodeContext())
                .launchCollect(viewModelScope) {
                    showNodePopup(view, it)
                }
        }
    }

    fun showTopMenu(view: View) {
        topMenu.createTopPopup(view.context)
            .showAt(view) { menuPopup ->
                menuPopup.popupView.setHeight(-1)
                // Only leaf clicks apply, by clearing old choices, checking the path to the leaf,
                // closing and refreshing; other nodes are left to the menu.
                menuPopup.bindItemClick(false) { _, menuNode ->
                    if (menuNode.isLeaf()) {
                        topMenu.dataProvider.clearSelection()
                        menuNode.setPathChecked(true)
                        topMenu.dataProvider.currentNode?.let(topMenu.dataProvider::setCurrentNode)
                        topMenu.dismiss()
                        refreshList()
                    }
                }
            }

    }

    fun openSearch(view: View) {
        ARouter.getInstance().build("/shop/search").navigation()
    }

    fun showBottomMenu(view: View) {
        bottomMenu.createTopPopup(view.context)
            .showAt(view) {
                it.popupView.setHeight(-1)
                it.addResetButton()
                it.addConfirmButton()
                // The list refreshes only when the menu reports a result, not on each item click.
                it.resultListener = { refreshList() }
            }

    }

    fun onNodeSelected(baseNode: BaseNode?) {
        baseNode?.let { node ->
            node.nodeModel?.title?.let { title ->
                ReportManager.track(
                    "CA13001003",
                    mapOf(
                        "tag" to title,
                    )
                )
            }
        }
        // Choosing a node resets the menus, business and orders before the refresh, so earlier
        // filters do not carry over.
        clearSelection(baseNode)
        refreshList()
    }


    /**
     * Adds the formal shop parameters to the given context and requests a generic page; the cast
     * widens the value type to what the API takes.
     */
    fun fetchPage(pageContext: HashMap<String, Any>): Flow<ResponseResult<PageModel<Any>>>{
        return TripartiteApi.getInstance().fetchGenericPage(
            putFormalShopsV3Params(pageContext) as HashMap<String, Any?>
        )
    }

}
