/*
 * Builds the list page's filter menus as NodeModel trees: a combined shop-scope and creation-time
 * menu, a status menu and an error-condition menu. Each method creates a new tree through
 * NodeModelFactory.createNode with type 2 on every call, so selection changes on one returned tree
 * never reach the next one. Options store their query key in nodeContext (listQueryType, timeType,
 * statusList, errorStatusList). The "all" option in the status menu has an empty nodeContext, and
 * the one in the error menu passes none. The error menu's "all" option also uses a different
 * nodeType from its siblings.
 */
package app.filter

import app.nodecontext.NodeModelFactory
import com.belberio.lib.menu.model.NodeModel

/**
 * 统一的筛选菜单工厂：构建列表页的“筛选”、“状态”和“异常情况”菜单树。
 */
class FilterMenuFactory {
    /**
     * Returns two groups, shop scope and creation time, each with spanCount 4. Only 我的店铺 is built
     * with selected = true, so the shop scope starts at MY_SHOP. No creation-time option is passed
     * a selected flag.
     */
    fun buildFilterMenu(): NodeModel {
        // Time options carry only a timeType code (TODAY, NOW_W, NOW_M, NOW_Q, NOW_Y). No dates
        // are computed here.
        return NodeModelFactory.createNode(
            title = "筛选",
            type = 2,
            nodes = listOf(
                // 一级：全部店铺
                NodeModel(
                    title = "全部店铺",
                    nodeType = 268431362,
                    spanCount = 4,
                    children = arrayListOf(
                        NodeModel(title = "全部", nodeType = 100, nodeContext = hashMapOf<String, Any>("listQueryType" to "ALL")),
                        NodeModel(title = "我的店铺", nodeType = 100, selected = true, nodeContext = hashMapOf<String, Any>("listQueryType" to "MY_SHOP")),
                        NodeModel(title = "我创建的", nodeType = 100, nodeContext = hashMapOf<String, Any>("listQueryType" to "MY_SUBMITTED"))
                    )
                ),
                // 一级：创建时间
                NodeModel(
                    title = "创建时间",
                    nodeType = 268431362,
                    spanCount = 4,
                    children = listOf(
                        NodeModel(title = "今天", nodeType = 100, nodeContext = hashMapOf<String, Any>("timeType" to "TODAY")),
                        NodeModel(title = "本周", nodeType = 100, nodeContext = hashMapOf<String, Any>("timeType" to "NOW_W")),
                        NodeModel(title = "本月", nodeType = 100, nodeContext = hashMapOf<String, Any>("timeType" to "NOW_M")),
                        NodeModel(title = "本季度", nodeType = 100, nodeContext = hashMapOf<String, Any>("timeType" to "NOW_Q")),
                        NodeModel(title = "本年", nodeType = 100, nodeContext = hashMapOf<String, Any>("timeType" to "NOW_Y"))
                    )
                )
            )
        )
    }

    // 状态筛选
    fun statusFilter(): NodeModel = NodeModelFactory.createNode(
        title = "状态",
        type = 2,
        nodes = arrayListOf(
            NodeModel(title = "全部状态", nodeType = 104, nodeContext = hashMapOf<String, Any>()),
            NodeModel(title = "草稿", nodeType = 104, nodeContext = hashMapOf<String, Any>("statusList" to listOf(18))),
            NodeModel(title = "待整改", nodeType = 104, nodeContext = hashMapOf<String, Any>("statusList" to listOf(17))),
            NodeModel(title = "已完成", nodeType = 104, nodeContext = hashMapOf<String, Any>("statusList" to listOf(11)))
        )
    )

    // 异常情况筛选
    fun errorStatusFilter(): NodeModel = NodeModelFactory.createNode(
        title = "异常情况",
        type = 2,
        nodes = arrayListOf(
            NodeModel(title = "全部", nodeType = 105),
            NodeModel(title = "异常未关闭", nodeType = 104, nodeContext = hashMapOf<String, Any>("errorStatusList" to listOf("ERROR_EXISTS"))),
            NodeModel(title = "异常已关闭", nodeType = 104, nodeContext = hashMapOf<String, Any>("errorStatusList" to listOf("ERROR_CLEARED"))),
            NodeModel(title = "无异常", nodeType = 104, nodeContext = hashMapOf<String, Any>("errorStatusList" to listOf("NO_ERROR")))
        ),
    )
}
