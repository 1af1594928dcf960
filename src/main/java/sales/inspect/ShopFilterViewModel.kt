/*
 * Backs a shop list screen with two popup filter menus, one for sort and one for business type.
 * Each menu's selections live in a NodeSinglePopupHelper. Choosing a leaf node in either menu
 * rebuilds the page parameters from both helpers' node contexts and passes them to pageParams. The
 * business menu fetches its nodes from TripartiteApi the first time it is opened. requestPage
 * sends a page context to TripartiteApi to load shop cards.
 */
package sales.inspect

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.detail.SortFilterModels
import app.filter.data.NodeDataProvider
import app.filter.model.makeNodeViewModelFactory
import app.filter.node.NodeLogger
import app.filter2.ViewBindingNodeItem
import app.node.popup.NodeSinglePopupHelper
import app.page2.PageParams
import app.request2.TripartiteApi
import app.request2.putFormalShopsParams
import app.resource.Dimens
import app.toast.ToastUtils2
import app.util.collect
import c3.p_2
import com.belberio.cpms.module_shop.databinding.MenuShopBottomSheetRadius16Binding
import com.belberio.cpms.module_shop.databinding.NodeShopBottomLeftItemBinding
import com.belberio.cpms.module_shop.databinding.NodeShopBottomRightItemBinding
import com.belberio.lib.common.bean.shop.ShopCardModel
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import page.context.createPageContext
import page.context.pageContextOf

open class ShopFilterViewModel : ViewModel() {
    /**
     * 页面参数
     */
    val pageParams = p_2<HashMap<String, Any?>>()

    /**
     * 节点工厂
     */
    private val nodeFactory = makeNodeViewModelFactory { nodeType, nodeModel ->
        NodeLogger.d("makeNodeViewModelFactory", "nodeType: $nodeType")
        // Node type 10001 gets the left item binding and 10002 gets the right item binding. Any
        // other type returns null. Both bindings receive this view model.
        when (nodeType) {
            10001 -> ViewBindingNodeItem(nodeModel, NodeShopBottomLeftItemBinding::class.java, true, false) { viewBinding, _ ->
                (viewBinding as NodeShopBottomLeftItemBinding).viewModel = this
            }
            10002 -> ViewBindingNodeItem(nodeModel, NodeShopBottomRightItemBinding::class.java, true, false) { viewBinding, _ ->
                (viewBinding as NodeShopBottomRightItemBinding).viewModel = this
            }
            else -> null
        }
    }

    /**
     * Source of the sort menu's root model, which is looked up by defaultSuperimposing.
     */
    val nodeBuilder = SortFilterModels()

    /**
     * 排序操作状态
     */
    val sortState: NodeSinglePopupHelper by lazy {
        // Because this is lazy, the factory and the open defaultSuperimposing getter are read on
        // first access, after construction, so a subclass override is used.
        NodeSinglePopupHelper {
            it.setPrimaryFactory(nodeFactory)
            setRootModel(nodeBuilder.findModel(defaultSuperimposing))
        }
    }

    val businessState: NodeSinglePopupHelper by lazy {
        // Starts with only a titled placeholder root. Its real children come from showMenu after
        // the network fetch.
        NodeSinglePopupHelper(NodeModel(title = "全部业种")) {
            it.setPrimaryFactory(nodeFactory)
        }
    }

    /**
     * 默认叠加
     */
    open val defaultSuperimposing: String?
        get() = "DEFAULT"

    open fun buildBaseParams(): HashMap<String, Any?> = pageContextOf()

    /**
     * The node contexts are merged after the fixed superimposingContents entry, so a matching key
     * from either helper replaces it. pageNo is set last, so every rebuild asks for page 1
     * whatever the contexts hold.
     */
    open fun buildPageParams(): HashMap<String, Any?> {
        val params = createPageContext()
        params["superimposingContents"] = listOf("DEFAULT")
        params.putAll(sortState.buildNodeContext())
        params.putAll(businessState.buildNodeContext())
        params["pageNo"] = 1
        return pageContextOf(
            "params" to PageParams.withDefaults(params)
        )
    }

    /**
     * Builds a new map on each call from the helpers' current state.
     */
    fun postPageParams() {
        pageParams.o(buildPageParams())
    }

    fun showBusinessMenu(view: View) {
        // Once nodes are loaded, they are reused and the menu opens with a null model, which keeps
        // the current root. The request only runs while the list is empty.
        if (!businessState.isNodeListEmpty()) {
            showMenu(view, null)
        } else {
            val params = buildBaseParams()
            TripartiteApi.api.fetchV2BusinessTypes(params).collect(viewModelScope) {
                // On failure nothing is cached, so the next tap tries the request again.
                if (it.isOkWithData) {
                    showMenu(view, it.data!!)
                } else {
                    ToastUtils2.showToast(it.messageOrDefault)
                }
            }
        }
    }

    open fun showSortMenu(view: View) {
        // A new binding is inflated on every open, and the close button is wired to this popup's
        // helper.
        val filter = MenuShopBottomSheetRadius16Binding.inflate(LayoutInflater.from(view.context))
        filter.ivClose.setOnClickListener { sortState.dismiss() }
        sortState.createPopup(view.context) {
            setContent(filter.root)
        }.showNode(view, filter.nodeLayout) {
            // 标题
            filter.tvTitle.text = dataProvider.asDataOperator().getRootTitle()
            // 调整布局高度
            adjustNodeLayoutHeight(dataProvider, filter.nodeLayout, view)
            // 节点点击事件
            getDelegateFactory().setOnNodeClickListener { _, _ ->
                if (hasNoChildren()) {
                    // Only leaf nodes act. The helper is reset first, then the clicked node is
                    // marked selected, then params are posted, so the posted params are built
                    // after the new selection.
                    NodeLogger.log("sort.reset()")
                    sortState.reset()
                    getSelectableState().setSelected(true)
                    postPageParams()
                    sortState.dismiss()
                }
            }
        }
    }

    fun requestPage(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel<ShopCardModel>>> {
        // The generic casts are unchecked and only change the static type of the same map.
        return TripartiteApi.api.fetchShopCardPage(putFormalShopsParams(pageContext as HashMap<String, Any>) as HashMap<String, Any?>)
    }

    // 调整布局总高度
    fun adjustNodeLayoutHeight(dataProvider: NodeDataProvider, nodeLayout: FrameLayout, view: View) {
        // For example, 5 nodes with a 48px item height and 16px padding give 5 × 48 + 16 = 256px.
        val nodeCount = dataProvider.getNodeCount()
        val resources = view.context.resources
        val nodeItemHeight = resources.getDimensionPixelSize(Dimens.nodeItemHeight)
        nodeLayout.updateLayoutParams { height = nodeCount * nodeItemHeight + resources.getDimensionPixelSize(Dimens.nodeLayoutPadding) }
    }

    open fun showMenu(view: View, model: NodeModel?) {
        // A null model keeps the root that was set on an earlier call.
        if (model != null) businessState.setRootModel(model)
        val filter = MenuShopBottomSheetRadius16Binding.inflate(LayoutInflater.from(view.context))
        filter.ivClose.setOnClickListener { businessState.dismiss() }
        businessState.createPopup(view.context) {
            setContent(filter.root)
        }.showNode(view, filter.nodeLayout) {
            // 标题
            filter.tvTitle.text = dataProvider.asDataOperator().getRootTitle()
            // 调整布局高度
            adjustNodeLayoutHeight(dataProvider, filter.nodeLayout, view)
            // 节点点击事件
            getDelegateFactory().setOnNodeClickListener { _, _ ->
                if (hasNoChildren()) {
                    // Same order as the sort menu. Reset, select, post, then dismiss, applied to
                    // the business helper.
                    NodeLogger.log("business.reset()")
                    businessState.reset()
                    getSelectableState().setSelected(true)
                    postPageParams()
                    businessState.dismiss()
                }
            }
        }
    }
}
