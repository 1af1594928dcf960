/*
 * Builds the two bottom-sheet choice popups for a shop list and turns their selections into
 * request parameters. Each NodeSinglePopupHelper is created lazily from a node tree made by
 * SortNodeFactory and a factory that picks the item layout. When the user taps a leaf, showSheet's
 * click handler resets that helper, selects the tapped node and calls refresh. refresh runs
 * buildParams, which merges shopNo and both helpers' node contexts, and publishes the result
 * through paramsLiveData.
 */
package shop.sort

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.request2.TripartiteApi
import com.belberio.cpms.module_shop.databinding.MenuShopBottomSheetRadius16Binding
import com.belberio.cpms.module_shop.databinding.NodeShopBottomLeftItemBinding
import com.belberio.cpms.module_shop.databinding.NodeShopBottomRightItemBinding
import json.JsonUtils
import lifecycle.BaseViewModel
import lifecycle.ObservableValue
import app.filter.node.NodeLogger
import app.filter2.ViewBindingNodeItem
import app.filter.model.makeNodeViewModelFactory
import page.context.pageContextOf
import app.node.popup.NodeSinglePopupHelper
import res.ColorConstants
import util.dpToPx

open class ShopSortSheet : BaseViewModel() {

    /**
     * 店铺编号
     */
    var shopNo: String? = null

    // 按节点类型创建左侧(10001)或右侧(10002)的节点视图
    private val nodeFactory = makeNodeViewModelFactory { nodeType, nodeModel ->
        NodeLogger.d("makeNodeViewModelFactory", "nodeType: $nodeType")
        when (nodeType) {
            10001 -> ViewBindingNodeItem(
                nodeModel,
                NodeShopBottomLeftItemBinding::class.java,
                true,
                false
            ) { viewBinding, _ ->
                viewBinding as NodeShopBottomLeftItemBinding
                viewBinding.viewModel = this
            }
            10002 -> ViewBindingNodeItem(
                nodeModel,
                NodeShopBottomRightItemBinding::class.java,
                true,
                false
            ) { viewBinding, _ ->
                viewBinding as NodeShopBottomRightItemBinding
                viewBinding.viewModel = this
            }
            else -> null
        }
    }

    /**
     * Ignores the node type and uses the left-item layout for every node, so each node gets a
     * view; the type-filter popup uses it.
     */
    private val itemFactory = makeNodeViewModelFactory { _, nodeModel ->
        ViewBindingNodeItem(
            nodeModel,
            NodeShopBottomLeftItemBinding::class.java,
            false,
            false
        ) { viewBinding, _ ->
            viewBinding as NodeShopBottomLeftItemBinding
            viewBinding.viewModel = this
        }
    }

    val sortNodeFactory = SortNodeFactory()

    /**
     * Receives a new map on each refresh call.
     */
    val paramsLiveData = ObservableValue<HashMap<String, Any?>>()
    val visibilityLiveData = ObservableValue<Boolean>()

    /**
     * Time-sort popup: its root comes from createTimeSortNode, and nodeFactory builds views only
     * for node types 10001 and 10002.
     */
    val filterSort by lazy {
        NodeSinglePopupHelper { config ->
            config.setPrimaryFactory(nodeFactory)
            setRootModel(sortNodeFactory.createTimeSortNode())
        }
    }

    /**
     * Type-filter popup built from createTypeFilter with itemFactory.
     */
    val sort by lazy {
        NodeSinglePopupHelper { config ->
            config.setPrimaryFactory(itemFactory)
            setRootModel(sortNodeFactory.createTypeFilter())
        }
    }

    /**
     * Later putAll calls overwrite earlier keys, so on a duplicate key sort's context beats
     * filterSort's, and both beat shopNo.
     */
    open fun buildParams(): HashMap<String, Any?> {
        val map = pageContextOf()
        shopNo?.let { map["shopNo"] = it }
        map.putAll(filterSort.buildNodeContext())
        map.putAll(sort.buildNodeContext())
        // The whole merged map is serialised to one JSON string and sent under the single key
        // "params".
        return pageContextOf("params" to JsonUtils.toJson(map))
    }

    fun refresh(){
        paramsLiveData.value = buildParams()
    }

    /**
     * White background and a 226dp list, shorter than the 283dp default that showDefaultSheet
     * uses.
     */
    fun showSortSheet(view: View) {
        showSheet(view, sort, android.R.color.white, dpToPx(226f).toInt())
    }

    /**
     * The sort parameter hides the property of the same name, so inside this method it means
     * whichever helper the caller passed.
     */
    fun showSheet(
        view: View,
        sort: NodeSinglePopupHelper,
        backgroundId: Int = ColorConstants.defaultSheetBackground,
        height: Int = dpToPx(283f).toInt()
    ) {
        val viewBinding = MenuShopBottomSheetRadius16Binding.inflate(LayoutInflater.from(view.context)).apply {
            ivClose.setOnClickListener {
                sort.dismiss()
            }
            nodeLayout.apply {
                setBackgroundResource(backgroundId)
                // Needs nodeLayout to sit in a ConstraintLayout, or the cast throws.
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.height = height
                }
            }
        }
        // A new binding and popup content are built on each call.
        sort.createPopup(view.context) {
            setContent(viewBinding.root)
        }.showNode(view, viewBinding.nodeLayout) {
            viewBinding.tvTitle.text = dataProvider.asDataOperator().getRootTitle()
            getDelegateFactory().setOnNodeClickListener { _, _ ->
                if (hasNoChildren()) {
                    NodeLogger.log("sort.reset()")
                    // reset runs before the tapped node is marked, so it cannot clear the new
                    // selection.
                    sort.reset()
                    getSelectableState().setSelected(true)
                    // refresh comes after the selection changes, so buildParams reads the new
                    // choice before the sheet closes.
                    refresh()
                    sort.dismiss()
                }
            }
        }
    }

    fun showDefaultSheet(view: View) {
        showSheet(view, filterSort)
    }

    /**
     * Passes pageContext and pageId through putPageParams, then fetches the page with the
     * resulting map.
     */
    fun fetchPage(pageContext: HashMap<String, Any?>, pageId: String?) =
        TripartiteApi.getInstance().fetchPersonPage(TripartiteApi.putPageParams(pageContext as HashMap<String, Any>, pageId) as HashMap<String, Any?>)
}
