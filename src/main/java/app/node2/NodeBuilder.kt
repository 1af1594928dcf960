package app.node2

import com.belberio.lib.common.appEngine.menu.MenuNode
import com.belberio.lib.common.appEngine.menu.model.NodeModel
import java.io.Serializable

//菜单项的辅助构建器
data class NodeBuilder(val selected: Boolean, val menuNode: MenuNode) : Serializable {
    //菜单节点数据
    val nodeModel: NodeModel = this.menuNode.nodeModel
    
    //菜单节点种类
    val nodeType: Int = this.nodeModel.nodeType
    
    //菜单标题
    val title: String = this.nodeModel.title.orEmpty()
    
}
