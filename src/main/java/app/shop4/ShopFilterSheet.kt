/*
 * ViewModel for a shop list screen that builds request parameters from two popup menus and
 * publishes them. The bottom popup from `delegate` picks the query scope, and the node popup from
 * `viewModel` picks a sort field and direction. After a selection, publishContext merges both
 * menus' contexts and stores the result in pageContext. Callers can then pass that map to
 * loadShopPage to fetch the list.
 */
package app.shop4

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.filter.data.NodeDataProvider
import app.filter.model.BaseNode
import app.filter.model.NodeFactories
import app.filter.node.NodeLogger
import app.filter2.ViewBindingNodeItem
import app.menu.window.PopupHelper
import app.node.popup.NodeSinglePopupHelper
import app.request2.TripartiteApi
import app.resource.R
import com.belberio.cpms.module_shop.databinding.MenuShopBottomSheetRadius16Binding
import com.belberio.cpms.module_shop.databinding.NodeShopBottomLeftItemBinding
import com.belberio.cpms.module_shop.databinding.NodeShopBottomRightItemBinding
import com.belberio.lib.common.bean.shop.ShopCardModel
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import lifecycle.BaseViewModel
import lifecycle.ObservableValue
import network.ResponseResult
import page.context.newPageContext
import page.context.toPageContext
import util.convertParams

open class ShopFilterSheet : BaseViewModel() {

    /**
     * 节点工厂.
     */
    private val nodeFactory: (Int, NodeModel) -> BaseNode? = NodeFactories.primary { nodeType, nodeModel ->
        NodeLogger.instance.logWithTag("makeNodeViewModelFactory", "nodeType: $nodeType")
        // Node type 10001 gets the left item binding and 10002 gets the right one; any other type
        // yields null. Each binding receives this sheet through setViewModel.
        when (nodeType) {
            10001 -> {
                ViewBindingNodeItem(nodeModel, NodeShopBottomLeftItemBinding::class.java, true, false) { viewBinding, _ ->
                    (viewBinding as NodeShopBottomLeftItemBinding).setViewModel(this)
                }
            }

            10002 -> {
                ViewBindingNodeItem(nodeModel, NodeShopBottomRightItemBinding::class.java, true, false) { viewBinding, _ ->
                    (viewBinding as NodeShopBottomRightItemBinding).setViewModel(this)
                }
            }

            else -> null
        }
    }

    /**
     * Lazy, so menuFactory (declared below) is already assigned when the configuration block reads
     * the sort menu from it.
     */
    val viewModel: NodeSinglePopupHelper by lazy {
        NodeSinglePopupHelper { dataProvider ->
            dataProvider.setPrimaryFactory(nodeFactory)
            setRootModel(menuFactory.findMenu("shop_sort_menu"))
        }
    }


    private val menuFactory = ShopMenuFactory()

    /**
     * Scope popup built from the menu-library tree in buildScopeMenu; its extras supply the scope
     * part of the page context.
     */
    val delegate = PopupHelper.Creator.build {
        it.applyRootModel(menuFactory.buildScopeMenu())
    }

    /**
     * Called after every scope item click and after a leaf sort option is chosen, so observers of
     * pageContext see each new selection.
     */
    fun publishContext() {
        pageContext.setValue(buildPageContext())
    }

    /**
     * 构建页面上下文.
     */
    fun buildPageContext(): HashMap<String, Any?> {
        val pageContext = newPageContext()
        // 先添加menu类Node
        pageContext.putAll(viewModel.buildNodeContext())
        // Scope extras are added after the sort node context, so on a shared key the scope value
        // wins.
        pageContext.putAll(delegate.extras)

        // The merged map passes through convertParams and then toPageContext before it is
        // returned.
        return toPageContext(convertParams(pageContext))
    }

    /**
     * Does not read the pageContext field; the caller supplies the map to request with.
     */
    fun loadShopPage(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel<ShopCardModel>>> =
        TripartiteApi.getInstance().fetchFoodSafeShopList(pageContext)

    /**
     * Holds the map last set by publishContext.
     */
    val pageContext = ObservableValue<HashMap<String, Any?>>()

    /**
     * Popup.
     */
    fun showSheet(view: View) {
        delegate.createBottomPopup(view.context).showAt(view) {
            // Every item click republishes, whichever item was clicked.
            it.bindItemClick { _, _ ->
                publishContext()
            }
        }
    }

    fun showFilterSheet(view: View) {
        // The inflated sheet supplies the close button, the title and the nodeLayout container
        // that holds the node list.
        val binding = MenuShopBottomSheetRadius16Binding.inflate(LayoutInflater.from(view.context))
        binding.ivClose.setOnClickListener { viewModel.dismiss() }
        val popupView = viewModel.createPopup(view.context) {
            setContent(binding.root)
        }
        val container = binding.nodeLayout
        popupView.showNode(view, container) {
            // The title comes from the root node, and the container height is set from the node
            // count before the user interacts.
            binding.tvTitle.text = viewModel.dataProvider.asDataOperator().getRootTitle()
            adjustLayoutHeight(viewModel.dataProvider, container, view)

            // This listener acts only on nodes without children. setSelected runs after reset so
            // that the reset cannot clear the new choice. The context is published before the
            // popup is dismissed.
            getDelegateFactory().setOnNodeClickListener { _, _ ->
                val noChildren = hasNoChildren()
                if (noChildren) {
                    NodeLogger.instance.log("sort.reset()")
                    viewModel.reset()
                    getSelectableState().setSelected(true)
                    publishContext()
                    viewModel.dismiss()
                }
            }
        }
    }

    /**
     * Height is the node count times the item height, plus the header height. For example, 4 nodes
     * at 48px with a 56px header give 4*48+56 = 248px. With zero nodes the height is just the
     * header.
     */
    private fun adjustLayoutHeight(dataProvider: NodeDataProvider, container: FrameLayout, view: View) {
        val nodeCount = dataProvider.getNodeCount() // 获取节点数量

        val dialogHeaderHeight = view.context.resources.getDimensionPixelSize(R.dimen.header_height)
        val shopBottomSheetItemHeight = view.context.resources.getDimensionPixelSize(R.dimen.item_height)

        val layoutParams = container.layoutParams
        layoutParams.height = nodeCount * shopBottomSheetItemHeight + dialogHeaderHeight // 更新高度参数
        container.layoutParams = layoutParams
    }
}
