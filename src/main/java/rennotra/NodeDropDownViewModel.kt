/*
 * Shows a node as a drop-down whose title is the path to its chosen child, and reports choices
 * through onNodeSelected. A popup helper built lazily from the same model supplies the child nodes
 * for the title, for lookups by id and for the popup list. Clicks go through the selectable state:
 * once the node is selected, the next click opens the popup. Choosing an entry there selects it,
 * rewrites the path title and dismisses the popup.
 */
package rennotra

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.filter.model.BaseNode
import app.filter.model.BindingNode
import app.filter.model.NodeFactories
import app.filter.util.MapUtils
import app.filter2.ViewBindingNodeItem
import app.node.popup.NodeSinglePopupHelper
import app.page.util.dpToPx
import app.resource.ColorRes
import com.belberio.cpms.module_shop.databinding.NodeDropDownViewModelBinding
import com.belberio.cpms.module_shop.databinding.NodeShopBottomLeftItemBinding
import com.belberio.lib.common.filter.model.NodeModel
import shop.resource.LayoutIds

class NodeDropDownViewModel(model: NodeModel, val onNodeSelected: (BaseNode) -> Unit) :
    BindingNode<NodeDropDownViewModelBinding>(model) {

    /**
     * Starts as the drop-down itself and is replaced by whichever child was last found or picked.
     */
    private var selectedNode:BaseNode=this
    /**
     * Holds whether the node was selected as of the last click, which decides between opening the
     * popup and reporting the current choice.
     */
    private val selectedState=MutableLiveData(model.selected)
    val selectorModel: NodeSinglePopupHelper by lazy {
        NodeSinglePopupHelper {
            it.setPrimaryFactory(NodeFactories.primary { _, nodeViewModel ->
                ViewBindingNodeItem(nodeViewModel, NodeShopBottomLeftItemBinding::class.java, true, false) { viewBinding, _ ->
                    (viewBinding as NodeShopBottomLeftItemBinding).viewModel = this
                }
            })
            it.setRootNodeModel(model)
        }
    }
    /**
     * Building the title at construction reads selectorModel, so the lazy popup helper is created
     * here.
     */
    val pathTitle = MutableLiveData(buildTitle())


    /**
     * Joins the node's title with each non-empty default child title, e.g. title A with default
     * children titled B and empty gives A/B.
     */
    fun buildTitle():String{
        val builder = StringBuilder(nodeModel.title ?: "")
        selectorModel.dataProvider.getDefNodeViewModels().filterNotNull().forEach {
            val title = it.nodeModel.title
            if (!title.isNullOrEmpty()){
                builder.append("/${it.nodeModel.title}")
            }
        }
        return builder.toString()
    }

    override fun isVisible(): Boolean {
        return false
    }

    /**
     * A match on the own id selects the drop-down itself; otherwise the first matching descendant
     * under the root's children wins, and the path title becomes parent title/child title.
     */
    override fun findNodeById(tagId: String): BaseNode? {
        return if (nodeModel.id == tagId) {
            getSelectableState().setSelected(true)
            selectedNode=this
            this
        } else {
            selectorModel.dataProvider.asDataOperator().getRootNodeViewModel()?.children2?.forEach {
                    val findNodeById = it.findNodeById(tagId)
                    if (findNodeById != null) {
                        getSelectableState().setSelected(true)
                        selectedNode=findNodeById
                        pathTitle.value=nodeModel.title+"/${findNodeById.nodeModel.title}"
                        return findNodeById
                    }
                }
            null
        }
    }


    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        selectedState.value=selected
    }

    override fun bindItem(viewBinding: NodeDropDownViewModelBinding, position: Int) {
        viewBinding.viewModel=this
        viewBinding.lifecycleOwner=viewBinding.root.context as? LifecycleOwner
        getSelectableState().setOnNodeClickListener { _, _, view ->
            if (getSelectableState().isSelected()){
                if (selectedState.value==true){
                    // 当前已经选择了， 显示子节点...
                    selectorModel.createPopupWithStyle(view.context) {
                        setBackgroundRes(ColorRes.popup_background)
                        setPadding2(0, dpToPx(10f).toInt(), 0, dpToPx(10f).toInt())
                    }.showNode(view) { _ ->
                        getDelegateFactory().setOnNodeClickListener { _, _ ->
                            selectedNode=this
                            // Unqualified this and nodeModel here refer to the clicked entry, not
                            // the drop-down, which is reached through its label.
                            setSelected(true)
                            // 设置父名字
                            pathTitle.value=this@NodeDropDownViewModel.nodeModel.title+"/${nodeModel.title}"
                            // 通知父节点选中
                            onNodeSelected(this)
                            selectorModel.dismiss()
                        }
                    }
                }else{
                    onNodeSelected(selectedNode)
                }
            }
            // Records the selection for the next click, so a first click that selects the node
            // reports selectedNode and a second one opens the popup.
            selectedState.value=getSelectableState().isSelected()
        }
    }

    override fun getViewType(): Int {
        return LayoutIds.node_drop_down_view_model
    }

    /**
     * Merges the context maps of the default child nodes; when two share a key, the later node's
     * value wins.
     */
    override fun getNodeContextMap(): HashMap<String, Any> {
        val nodes = selectorModel.dataProvider.getDefNodeViewModels().filterNotNull()
        val allCtx = MapUtils.newMap()
        nodes.forEach {
            allCtx.putAll(it.getNodeContextMap())
        }
        return allCtx
    }



    companion object{

    }
}
