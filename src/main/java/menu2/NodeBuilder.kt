/*
 * Carries the selection flag and MenuNode used to build a MenuItem2, and reads the node's model,
 * type and title once at construction. Being a data class, its equality and copy use only selected
 * and menuNode.
 */
package menu2

import com.belberio.lib.menu.MenuNode
import com.belberio.lib.menu.model.NodeModel
import java.io.Serializable

/**
 * 菜单项构造器
 */
data class NodeBuilder(
        val selected: Boolean,
        val menuNode: MenuNode,
) : Serializable {

    val nodeModel: NodeModel

    init {
        nodeModel = menuNode.nodeModel
    }

    val nodeType: Int
    val title: String?

    init {
        nodeType = nodeModel.nodeType
        title = nodeModel.title
    }

}
