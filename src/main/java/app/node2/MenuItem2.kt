/*
 * Base for a menu entry built from a NodeBuilder. It holds the menu node, its model and an
 * observable selection flag, and both creates and binds its row. Selection changes go through
 * setSelected, which skips unchanged values and then notifies the node's data provider listener.
 * toggleSelected picks the new value from the leaf and multi-select rules before calling
 * setSelected. buildPath recurses up the parent chain to join titles.
 */
package app.node2

import android.view.View
import android.view.ViewGroup
import app.menu.adapter.MenuNodeAdapter
import app.menu.adapter.MenuViewHolder
import app.nodefactory.isLeaf
import observable.ObservableValue
import com.belberio.lib.common.appEngine.menu.MenuNode
import com.belberio.lib.common.appEngine.menu.model.NodeModel

//菜单项目的抽象实现
abstract class MenuItem2 : MenuViewHolder.ViewHolderCreator {
    //菜单节点
    val menuNode: MenuNode;
    
    //菜单节点的数据
    val nodeModel: NodeModel;
    
    //对应的可监听数据
    val selectedState: ObservableValue<Boolean>
    
    constructor(builder: NodeBuilder){
        this.menuNode = builder.menuNode;
        this.nodeModel = builder.nodeModel
        // The observable starts from the builder's flag, not from the node model's selected field.
        this.selectedState = ObservableValue(builder.selected)
    }
    
    
    //判断是否已经选中
    open fun isSelected(): Boolean {
        // Comparing with true makes a null value count as not selected.
        return this.selectedState.value == true
    }
    
    
    //是否叶子节点
    open fun hasChildren(): Boolean{
        return this.menuNode.isLeaf()
    }
    
    
    //上下文
    open fun getNodeContext2(position: String?): HashMap<String, Any>?{
        return this.nodeModel.nodeContext
    }
    
    
    //菜单节点的路径
    open fun buildPath(separator: String) : String?{
        // The root has no path, so its direct children get just their own title. Example: root > A
        // > B with "/" gives "A/B".
        if (this.menuNode.parent == null)
            return null
        
        // Recurses through each parent's item, so the call depth equals the node's depth in the
        // tree.
        var parentPath = this.menuNode.parent!!.node.buildPath(separator)
        if (parentPath.isNullOrEmpty())
            return this.getTitle()
        
        return    parentPath + separator + this.getTitle()
    }
    
    //菜单节点的标题
    open fun getTitle(): String{
        // A null title becomes an empty string, so paths never contain "null".
        return this.nodeModel.title.orEmpty()
    }
    
    //判断是否已经选中
    open fun isNodeSelected(): Boolean{
        // Reads the node model's flag, which setSelected here does not write; it can differ from
        // isSelected.
        return this.menuNode.nodeModel.selected
    }
    
    
    //判断是否可以点击
    open fun isClickable(): Boolean{
        return true;
    }

    open fun isEnabled(): Boolean = true

    //当前节点是否可见
    open fun isVisible(): Boolean = menuNode.isLeaf()
    

    //创建菜单项的ViewHolder
    override fun makeViewHolder(parent: ViewGroup): MenuViewHolder{
        // layoutId comes from the subclass.
        return MenuViewHolder.createForLayoutId(parent, layoutId)
    }
    
    //绑定数据到界面
    abstract fun bindViewHolder(holder: MenuViewHolder, position: Int)
    
    
    
    //设置选中的状态
    open fun setSelected(select: Boolean){
        // Returning early on an equal value keeps listeners from being notified when nothing
        // changed.
        if (this.selectedState.value == select)
            return;
        
        this.selectedState.value = select;
        // The listeners are told only after the observable holds the new value, so they read the
        // updated state.
        this.menuNode.dataProvider.nodeListener.notifyNodeViewModelChanged(this)
    }
    
    
    //切换选中状态
    open fun toggleSelected(select: Boolean): Boolean{
        // For a leaf or single-select node: select=false gives true, select=true while already
        // selected gives false, and select=true while unselected gives true. A multi-selectable
        // non-leaf node always ends selected.
        var newSelected = if (this.menuNode.isLeaf() || !this.menuNode.multiSelectable()){
            //如果已经是选中的状态，用户再次点击，那么变成取消选择
            !select || this.selectedState.value != true;
        } else{
            //多选节点一直保持选中
            true;
        };
        
        setSelected(newSelected);
        return newSelected;
    }
    
    //视图回调，默认空实现
    open fun onViewAttached(view: View, position: Int){
    
    }
    
    //菜单项附着到菜单适配器上
    open fun onAttachAdapter(holder: MenuViewHolder, adapter: MenuNodeAdapter){
    
    }
    
    
    //根据节点数据创建对应的子界面和子项目
    fun interface Factory{
    
        //创建子项目或者子界面
        fun create(builder: NodeBuilder): MenuItem2?;
    }
}
