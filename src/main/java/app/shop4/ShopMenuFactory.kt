/*
 * Builds the fixed menu trees for the shop screen: a sort menu and a scope menu kept in a map by
 * id, plus a separate menu-library scope tree. Each leaf carries a nodeContext map whose entries
 * become request parameters, either sortedBy holding a sortType and fieldType, or queryScope. The
 * map is filled once per instance by buildMenus. findMenu reads from that map, while
 * buildScopeMenu builds a new tree on every call.
 */
package app.shop4

import app.nodecontext.NodeModelFactory
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.menu.model.NodeModel as MenuNodeModel
import app.filter.NodeModelBuilder
import app.filter.util.MapUtils

class ShopMenuFactory {
    /**
     * Filled during construction; buildSortMenu reads no instance fields, so buildMenus can use it
     * before this map is assigned.
     */
    private val menuModels: HashMap<String, NodeModel> = buildMenus()

    /**
     * An unknown id returns a new placeholder NodeModel rather than null.
     */
    fun findMenu(menuId: String): NodeModel {
        return menuModels[menuId] ?: NodeModel("", null)
    }

    /**
     * Builds a field group with a descending child and an ascending child. Each child's sortedBy
     * list holds one map of sortType plus params, and with Map plus a key in params would replace
     * sortType. For example, fieldType=AREA gives the descending child {sortedBy: [{sortType:
     * DESC, fieldType: AREA}]}. The selected flag marks the group and its descending child but
     * never the ascending child.
     */
    fun buildSortMenu(label: String, params: HashMap<String, Any>, selected: Boolean = false): NodeModel {
        return NodeModel(
            label,
            null,
            multiSelectable = false,
            children = listOf(
                NodeModel(
                    "降序",
                    nodeContext = MapUtils.paramsOf("sortedBy" to listOf(MapUtils.paramsOf("sortType" to "DESC") + params)),
                    selected = selected
                ),
                NodeModel(
                    "升序",
                    nodeContext = MapUtils.paramsOf("sortedBy" to listOf(MapUtils.paramsOf("sortType" to "ASC") + params))
                )
            ),
            selected = selected
        )
    }


    private fun buildMenus(): HashMap<String, NodeModel> {
        return HashMap<String, NodeModel>().apply {
            // The operation-check-date group is written out by hand with the group and its
            // descending child preselected. The other three groups use buildSortMenu with selected
            // left false.
            this["shop_sort_menu"] = NodeModelBuilder.createNode(
                102,
                listOf(
                    NodeModel(
                        "营运检查日期",
                        null,
                        multiSelectable = false,
                        children = listOf(
                            NodeModel(
                                "降序",
                                nodeContext = MapUtils.paramsOf(
                                    "sortedBy" to listOf(
                                        MapUtils.paramsOf("sortType" to "DESC", "fieldType" to "OPERATION_CHECK_DATE")
                                    )
                                ),
                                selected = true
                            ),
                            NodeModel(
                                "升序",
                                nodeContext = MapUtils.paramsOf(
                                    "sortedBy" to listOf(
                                        MapUtils.paramsOf("sortType" to "ASC", "fieldType" to "OPERATION_CHECK_DATE")
                                    )
                                )
                            )
                        ),
                        selected = true
                    ),
                    buildSortMenu("开业时间", MapUtils.paramsOf("fieldType" to "OPEN_TIME")),
                    buildSortMenu("面积", MapUtils.paramsOf("fieldType" to "AREA")),
                    buildSortMenu("楼层", MapUtils.paramsOf("fieldType" to "FLOOR"))
                ),
                "shop_sort_menu",
                "排序"
            )
            // Two single-select scope options; ALL is the preselected one.
            this["shop_scope_menu"] = NodeModelBuilder.createNode(
                102,
                listOf(
                    NodeModel(
                        "全部店铺",
                        nodeContext = MapUtils.paramsOf("queryScope" to "ALL"),
                        multiSelectable = false,
                        selected = true
                    ),
                    NodeModel(
                        "我的店铺",
                        nodeContext = MapUtils.paramsOf("queryScope" to "MY_SHOP"),
                        multiSelectable = false
                    )
                ),
                "shop_scope_menu",
                "选择店铺"
            )
        }
    }

    /**
     * Unlike shop_scope_menu, this tree marks MY_SHOP as selected. This is the tree that
     * ShopFilterSheet's delegate popup uses.
     */
    fun buildScopeMenu(): MenuNodeModel {
        return NodeModelFactory.createMenuNode(
            "选择店铺",
            2,
            mutableListOf(
                MenuNodeModel(
                    "全部店铺",
                    104,
                    MapUtils.paramsOf("queryScope" to "ALL")
                ),
                MenuNodeModel(
                    "我的店铺",
                    104,
                    MapUtils.paramsOf("queryScope" to "MY_SHOP"),
                    selected = true
                )
            )
        )
    }
}
