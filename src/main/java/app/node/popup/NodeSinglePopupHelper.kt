/*
 * Keeps LiveData for a single-choice node popup in step with the node selection held by a
 * NodeDataProvider. createPopup and createPopupWithStyle both hand their popup to bindPopup, which
 * hooks show, dismiss and selection callbacks that update showing, highlight, selectedCount, path
 * and title. Every state change ends in updateNodeInfo, which falls back to resolveTitle and
 * resolveDesc when no single node is given. buildNodeContext turns the current selection into a
 * key-value map for callers.
 */
package app.node.popup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.filter.data.NodeDataProvider
import app.filter.model.BaseNode
import app.filter.node.NodeLogger
import app.filter.util.MapUtils
import com.belberio.lib.common.filter.model.NodeModel
import ui.popup.NodePopupWindow
import ui.popup.NodeSheetHost

class NodeSinglePopupHelper(
    val rootModel: NodeModel? = null,
    val dataProvider: NodeDataProvider = NodeDataProvider("com.node.menu.id.popup.DEFAULT"),
    init: NodeSinglePopupHelper.(NodeDataProvider) -> Unit = {}
) {
    private val TAG = "NodeSinglePopupHelper"
    var defaultText = "-"
    val path = androidx.lifecycle.m_2<String>()
    val title = MutableLiveData<String>()
    val showing = MutableLiveData(false)
    // Reads showing while it still holds false, so highlight also starts false.
    val highlight = MutableLiveData(showing.value == true)
    // Reads defaultText at call time, so later changes to defaultText apply. For a null node it
    // returns null, which lets the fallbacks in resolveTitle continue.
    var titleFormatter: (BaseNode?) -> String? = { it?.getPathTitle(defaultText) }

    val selectedCount = MutableLiveData(0)

    var enabled = true

    var popupWindow: NodePopupWindow? = null

    // Runs the caller's configuration block first, so settings such as titleFormatter or
    // defaultText already apply to the first updateNodeInfo.
    init {
        init(dataProvider)
        updateNodeInfo(null)
    }

    fun clear() {
        NodeLogger.logWithTag(TAG, "--- clean ---")
        dataProvider.clean()
        updateNodeInfo(null)
    }

    // Detaching the listener stops later selection changes from updating this helper's LiveData
    // until another popup is bound.
    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
        dataProvider.dataSelector.setOnSelectedListener(null)
    }

    fun isNodeListEmpty(): Boolean {
        val nodeCount = dataProvider.getNodeCount()
        NodeLogger.logWithTag(TAG, "nodeCount:$nodeCount")
        // A zero or negative count both count as empty.
        return nodeCount <= 0
    }

    /**
     * 标准弹窗（带数据绑定）
     */
    fun createPopup(
        context: Context,
        init: NodeSheetHost.() -> Unit,
    ): NodePopupWindow {
        return bindPopup(NodePopupWindow.createTopPopup(context, dataProvider).configure(init))
    }

    /**
     * 带样式弹窗（带数据绑定）
     */
    fun createPopupWithStyle(
        context: Context,
        init: NodeSheetHost.() -> Unit,
    ): NodePopupWindow {
        return bindPopup(NodePopupWindow.createBottomPopup(context, dataProvider).configure(init))
    }

    /**
     * 为弹窗注册与 helper 相关的生命周期/选择回调
     */
    protected open fun bindPopup(popupWindow: NodePopupWindow): NodePopupWindow {
        this.popupWindow = popupWindow
        popupWindow.setOnShowListener {
            showing.setValue(true)
            highlight.setValue(true)
        }
        popupWindow.setOnDismissListener { onPopupDismissed(this) }
        dataProvider.dataSelector.setOnSelectedListener { nodeViewModel, b ->
            NodeLogger.logWithTag(TAG, "OnSelectedListener ${nodeViewModel.nodeModel.title} $b")
            // Only leaf selections are handled; a node that still has children, or any change
            // while enabled is false, leaves the state untouched.
            if (!nodeViewModel.hasNoChildren()) return@setOnSelectedListener
            if (!enabled) return@setOnSelectedListener
            val selectedCount = selectedNodes.size
            this@NodeSinglePopupHelper.selectedCount.setValue(selectedCount)
            // A deselection passes null, and so does a selection while more than one node is
            // chosen (for example a third leaf giving a count of 3), so the labels come from the
            // resolve fallbacks. A single selection shows that node directly.
            if (!b) {
                updateNodeInfo(null)
            } else {
                updateNodeInfo(if (selectedCount > 1) null else nodeViewModel)
            }
        }
        return popupWindow
    }

    protected open fun onPopupDismissed(helper: NodeSinglePopupHelper) {
        helper.showing.setValue(false)
        // After dismissal, highlight stays on only while a selection remains.
        helper.highlight.setValue(helper.dataProvider.dataSelector.hasSelectedNodes())
        NodeLogger.logWithTag(TAG, "onDismiss highlight: ${helper.highlight.getValue()}")
    }

    fun buildNodeContext(): HashMap<String, Any> {
        NodeLogger.logWithTag(TAG, "makeNodeContext")
        val dataSelector = dataProvider.dataSelector
        val map = MapUtils.newHashMap<String, Any>()
        if (dataSelector.hasSelectedNodes()) {
            NodeLogger.logWithTag(TAG, "hasSelected")
            map.putAll(dataSelector.buildSelectedData())
        }
        // Keyed data is merged after selected data, so a key present in both ends up with the
        // keyed value.
        if (dataSelector.hasKeyedNodes()) {
            NodeLogger.logWithTag(TAG, "hasBind")
            map.putAll(dataSelector.buildKeyedData())
        }
        // With nothing selected or keyed, the context comes from the default node, then the root
        // model's nodeContext, then an empty map.
        if (map.isEmpty()) {
            NodeLogger.logWithTag(TAG, "dataSelector.result.isEmpty")
            val data = dataProvider.getDefNodeViewModel()?.getNodeContextMap()
                ?: rootModel?.nodeContext
                ?: MapUtils.newHashMap<String, Any>()
            map.putAll(data)
        }
        return map
    }

    private fun resolveTitle(): String {
        val selected = dataProvider.dataSelector.selectedNodes.firstOrNull()
        val defaultNode = dataProvider.getDefNodeViewModel()
        val brief = dataProvider.asDataOperator().getRootTitle()
        // The order is: the formatter on the first selected node, the formatter on the default
        // node, the constructor's root model title, the provider's root title, then an empty
        // string. A formatter that returns non-null for a null node stops the chain at the first
        // step.
        return titleFormatter(selected)
            ?: titleFormatter(defaultNode)
            ?: rootModel?.title
            ?: brief
            ?: ""
    }

    private fun resolveDesc(): String {
        val selected = dataProvider.dataSelector.selectedNodes.firstOrNull()
        val defaultNode = dataProvider.getDefNodeViewModel()
        val brief = dataProvider.asDataOperator().getRootTitle()
        // Follows the same order as resolveTitle, but uses display titles without the formatter.
        return selected?.getDisplayTitle()
            ?: defaultNode?.getDisplayTitle()
            ?: rootModel?.title
            ?: brief
            ?: ""
    }

    fun reset(selectDefault: Boolean = false) {
        NodeLogger.logWithTag(TAG, "--- reset ---")
        dataProvider.dataSelector.clear()
        selectedCount.setValue(0)
        // Default nodes are selected again only after the selection is cleared; null entries are
        // skipped.
        if (selectDefault) {

            for (defNodeViewModel in dataProvider.getDefNodeViewModels()) {
                NodeLogger.logWithTag(TAG, "selectDefault " + defNodeViewModel?.nodeModel?.title)
                defNodeViewModel?.setSelected(true)
            }
        }
        updateNodeInfo(null)
    }

    open fun setRootModel(rootModel: NodeModel) {
        NodeLogger.logWithTag(TAG, "setRootNodeModel " + rootModel.title)
        // Only the provider's root changes; the rootModel property used in the fallbacks keeps its
        // constructor value.
        dataProvider.setRootNodeModel(rootModel)
        updateNodeInfo(null)
    }

    protected open fun updateNodeInfo(nodeViewModel: BaseNode?) {
        NodeLogger.logWithTag(TAG, "updateNodeInfo start ->")
        val selectedCount = dataProvider.dataSelector.selectedNodes.size
        this.selectedCount.setValue(selectedCount)
        // path takes the node's path title and title takes its display title; with no node they
        // come from resolveTitle and resolveDesc respectively.
        path.setValue(
            nodeViewModel?.getPathTitle(defaultText) ?: resolveTitle()
        )
        title.setValue(nodeViewModel?.getDisplayTitle() ?: resolveDesc())
        NodeLogger.logWithTag(
            TAG,
            "updateNodeInfo end <- : parent:${nodeViewModel?.parent?.javaClass?.simpleName} " +
                    "path:${path.getValue()} title:${title.getValue()}"
        )
    }

}
