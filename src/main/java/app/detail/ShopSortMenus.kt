/*
 * Builds the NodeModel trees for the shop list's sort menus and for a risk-type filter menu. It
 * keeps no state, so every call returns a new tree. buildMenuById picks a menu by id. Each sort
 * option comes from a buildSortOption group: a style-103 node with a descending and an ascending
 * style-104 child, whose filters hold a one-entry "sortedBy" list. The match flags set the
 * starting choice: the first option starts descending in buildSortMenu and buildTcFollowMenu, and
 * ascending in buildSalesInspectMenu.
 */
package app.detail

import app.log.AppLogger
import app.nodecontext.mapOf
import app.nodecontext.NodeModelFactory
import com.belberio.lib.menu.model.NodeModel

class ShopSortMenus {
    /**
     * Shared by the ALL_SHOP and RISK_SHOP ids, with the caller's menuId passed through unchanged.
     * Passing true to the first buildSortOption makes the open-date group start selected on its
     * DESC child.
     */
    fun buildSortMenu(menuId: String?): NodeModel {
        return NodeModelFactory.createNode(
            title = "排序",
            type = 102,
            nodes = arrayListOf(
                buildSortOption(
                    "开业日期",
                    mapOf("fieldType" to "OPEN_DATE"),
                    true,
                ),
                buildSortOption(
                    "面积",
                    mapOf("fieldType" to "AREA"),
                ),
                buildSortOption(
                    "楼层",
                    mapOf("fieldType" to "FLOOR"),
                ),
            ),
            menuId = menuId,
        )
    }

    /**
     * Fallback for any other id, null included. It has the same type and title as the other sort
     * menus but no options, and still carries the requested menuId.
     */
    fun buildEmptySortMenu(menuId: String?): NodeModel {
        return NodeModelFactory.createNode(
            title = "排序",
            type = 102,
            nodes = arrayListOf(),
            menuId = menuId,
        )
    }

    /**
     * A filter menu rather than a sort menu: type 2, multi-select, under the fixed id
     * shopRiskTags. Each option's key equals the single value in its riskShopType filter, and no
     * option starts selected.
     */
    fun buildRiskTypeMenu(): NodeModel {
        val nodes = listOf(
            NodeModel(
                title = "经营风险",
                style = 104,
                filters = mapOf("riskShopType" to listOf("1")),
                key = "1",
            ),
            NodeModel(
                title = "稽查风险",
                style = 104,
                filters = mapOf("riskShopType" to listOf("2")),
                key = "2",
            ),
            NodeModel(
                title = "逃场风险",
                style = 104,
                filters = mapOf("riskShopType" to listOf("3")),
                key = "3",
            ),
        )
        return NodeModelFactory.createNode(
            title = "风险类型",
            type = 2,
            nodes = nodes,
            isMultipleNode = true,
            menuId = "shopRiskTags",
        )
    }

    /**
     * The first group is built by hand because it must start selected on its ASC child, and
     * buildSortOption can only preselect DESC. The other five options start unselected.
     */
    fun buildSalesInspectMenu(): NodeModel {
        return NodeModelFactory.createNode(
            title = "排序",
            type = 102,
            nodes = arrayListOf(
                NodeModel(
                    title = "营运自查日期",
                    style = 103,
                    filters = null,
                    selectType = 2,
                    nodes = arrayListOf(
                        NodeModel(
                            title = "降序",
                            style = 104,
                            filters = mapOf(
                                "sortedBy" to listOf(
                                    mapOf("sortType" to "DESC", "fieldType" to "SERVICE_INSPECT")
                                )
                            )
                        ),
                        NodeModel(
                            title = "升序",
                            style = 104,
                            filters = mapOf(
                                "sortedBy" to listOf(
                                    mapOf("sortType" to "ASC", "fieldType" to "SERVICE_INSPECT")
                                )
                            ),
                            match = true,
                        ),
                    ),
                    match = true,
                ),
                buildSortOption(
                    "联合稽查日期",
                    mapOf("fieldType" to "UNION_INSPECT"),
                ),
                buildSortOption(
                    "不合理差异",
                    mapOf("fieldType" to "UNREASONABLE_DIFF_COUNT")
                ),
                buildSortOption(
                    "开业日期",
                    mapOf("fieldType" to "OPEN_DATE"),
                ),
                buildSortOption(
                    "面积",
                    mapOf("fieldType" to "AREA"),
                ),
                buildSortOption(
                    "楼层",
                    mapOf("fieldType" to "FLOOR"),
                ),
            ),
            menuId = "SALES_INSPECT",
        )
    }

    fun buildMenuById(menuId: String?): NodeModel {
        AppLogger.i("shopTag", "menuId:$menuId")
        // Exact string match. TC_FOLLOW and SALES_INSPECT get menus with their own fixed ids.
        // ALL_SHOP and RISK_SHOP share one three-option menu under the caller's id. Anything else
        // gets the empty menu.
        return when (menuId) {
            "TC_FOLLOW" -> buildTcFollowMenu()
            "ALL_SHOP" -> buildSortMenu(menuId)
            "RISK_SHOP" -> buildSortMenu(menuId)
            "SALES_INSPECT" -> buildSalesInspectMenu()
            else -> buildEmptySortMenu(menuId)
        }
    }

    /**
     * Each child's filter merges the direction map with fieldFilter using Map plus. For example,
     * {fieldType: AREA} gives sortedBy = [{sortType: DESC, fieldType: AREA}] for the DESC child. A
     * sortType key in fieldFilter would replace the direction. defaultSelected marks only the
     * group and its DESC child.
     */
    fun buildSortOption(
        title: String,
        fieldFilter: HashMap<String, Any>,
        defaultSelected: Boolean = false,
    ): NodeModel {
        return NodeModel(
            title = title,
            style = 103,
            filters = null,
            selectType = 2,
            nodes = arrayListOf(
                NodeModel(
                    title = "降序",
                    style = 104,
                    filters = mapOf("sortedBy" to listOf(mapOf("sortType" to "DESC") + fieldFilter)),
                    match = defaultSelected,
                ),
                NodeModel(
                    title = "升序",
                    style = 104,
                    filters = mapOf("sortedBy" to listOf(mapOf("sortType" to "ASC") + fieldFilter)),
                ),
            ),
            match = defaultSelected,
        )
    }

    /**
     * Same shape as buildSortMenu, but the preselected first field is EXPECTED_OPENING_DATE and
     * the menuId is fixed to TC_FOLLOW.
     */
    fun buildTcFollowMenu(): NodeModel {
        return NodeModelFactory.createNode(
            title = "排序",
            type = 102,
            nodes = arrayListOf(
                buildSortOption(
                    "预计完成日期",
                    mapOf("fieldType" to "EXPECTED_OPENING_DATE"),
                    true,
                ),
                buildSortOption(
                    "面积",
                    mapOf("fieldType" to "AREA"),
                ),
                buildSortOption(
                    "楼层",
                    mapOf("fieldType" to "FLOOR"),
                ),
            ),
            menuId = "TC_FOLLOW",
        )
    }
}
