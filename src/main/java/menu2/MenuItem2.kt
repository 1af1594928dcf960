/*
 * Adapts one MenuNode and its NodeModel, taken from a NodeBuilder, into a selectable menu row that
 * can create and bind its own view holder. Selection lives in selectedState, seeded from the
 * builder. setSelected and toggleSelected change it and then notify the node's data provider
 * listener. getPath walks up through parent nodes to build a separated title path.
 */
package menu2

import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import app.menu.recycler.MenuAdapter
import app.menu.recycler.MenuViewHolder
import app.menu3.isLeaf
import c3.p_2
import com.belberio.lib.menu.MenuNode
import com.belberio.lib.menu.model.NodeModel
import java.util.HashMap

/**
 * 单菜单适配器
 */
abstract class MenuItem2(builder: NodeBuilder) : MenuViewHolder.ViewHolderFactory {

    val menuNode = builder.menuNode
    val nodeModel = builder.nodeModel
    /**
     * Seeded from builder.selected, so the row starts in the state the builder was created with.
     */
    val selectedState: p_2<Boolean> = p_2<Boolean>(builder.selected)

    open fun isSelectable(): Boolean
        = true

    /**
     * Any result from e() other than true, including null, counts as not selected.
     */
    open fun isSelected(): Boolean
        = selectedState.e() == true

    val menuNode2: MenuNode
        get() = menuNode

    val nodeModel2: NodeModel
        get() = nodeModel

    /**
     * 当前节点是否可见
     */
    open fun isVisible(): Boolean
        = menuNode.isLeaf()

    /**
     * 获取[NodeModel]上下文
     */
    open fun getNodeContext3(nodeKey: String?): HashMap<String, Any>? {
        // nodeKey is not used; the whole model context is returned.
        return nodeModel.nodeContext
    }

    @CallSuper
    open fun onAttached(holder: MenuViewHolder, adapter: MenuAdapter) {
    }

    /**
     * 节点名称
     */
    open fun getTitle(): String? {
        return nodeModel.title
    }

    override fun makeViewHolder(parent: ViewGroup): MenuViewHolder {
        return MenuViewHolder.FACTORY.create(parent, layoutId)
    }

    abstract fun bindHolder(holder: MenuViewHolder, position: Int)

    open fun onItemClick(view: View, position: Int) {
    }

    /**
     * 获取菜单地址
     */
    @CallSuper
    open fun getPath(separator: String): String? {
        val parent = menuNode.parent
        if (parent == null) {
            return null
        }
        // This recurses up the tree. With separator "/", a parent path of "A" and the title "B",
        // the result is "A/B". A parent with an empty path yields just "B", and the root yields
        // null.
        val path = parent.node.getPath(separator)
        if (path.isNullOrEmpty()) {
            return getTitle()
        }
        return path + separator + getTitle();
    }

    /**
     * 设置选中状态
     */
    open fun setSelected(selected: Boolean) {
        // Returning early on an unchanged value keeps the node listener from being told about a
        // change that did not happen.
        if (this.selectedState.e() == selected) {
            return
        }
        this.selectedState.o(selected)
        menuNode.dataProvider.nodeListener.notifyViewModel(this)
    }

    /**
     * 切换选中状态
     */
    open fun toggleSelected(reverse: Boolean): Boolean {
        // With reverse false the item is always selected. With reverse true the state flips, and
        // anything but true becomes selected.
        val selected = if (reverse) this.selectedState.e() != true else true
        setSelected(selected)
        return selected
    }

    /**
     * 获取[NodeModel]的选中状态
     */
    open fun isNodeSelected(): Boolean
        = menuNode.nodeModel.selected

    /**
     * 菜单工厂，根据[NodeBuilder]创建[MenuItem2]
     */
    fun interface Factory {

        fun create(builder: NodeBuilder): MenuItem2?
    }
}
