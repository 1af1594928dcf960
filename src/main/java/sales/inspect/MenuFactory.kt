/*
 * Builds the two menu trees for the sales inspection shop list: one for sorting and one for
 * filtering. Each leaf carries a context map, and once the leaf is selected its keys (sortedBy,
 * shopRange, riskCheckType, businessType) become request parameters. The numeric codes beside each
 * title are passed to NodeModel and NodeModelFactory unchanged. All sort groups except the first
 * come from sortMenu, which merges a field map into one descending and one ascending leaf. Default
 * selections come from the selected flags; the caller supplies the default for shop range.
 */
package sales.inspect

import com.belberio.lib.menu.model.NodeModel
import java.util.HashMap
import app.nodecontext.NodeModelFactory
import app.nodecontext.nodeContextOf

/**
 * Holds no state, and every call builds new NodeModel instances, so selection changes made on one
 * returned tree do not carry into a later call.
 */
class MenuFactory {

    /**
     * Sort tree tagged with menuId SALES_INSPECT. The first group is written out by hand rather
     * than through sortMenu because it is the only group with selected flags: both the group and
     * its ascending leaf are marked, so the default is sortedBy = [{sortType: ASC, fieldType:
     * SERVICE_INSPECT}]. The other five groups start unselected.
     */
    fun inspectSortMenu(): NodeModel {
        return NodeModelFactory.createNode(
            "排序",
            102,
            listOf(
                NodeModel(
                    "营运自查日期",
                    103,
                    null,
                    2,
                    listOf(
                        NodeModel(
                            "降序",
                            104,
                            nodeContextOf(
                                "sortedBy" to listOf(
                                    nodeContextOf("sortType" to "DESC", "fieldType" to "SERVICE_INSPECT")
                                )
                            )
                        ),
                        NodeModel(
                            "升序",
                            104,
                            nodeContextOf(
                                "sortedBy" to listOf(
                                    nodeContextOf("sortType" to "ASC", "fieldType" to "SERVICE_INSPECT")
                                )
                            ),
                            selected = true
                        )
                    ),
                    selected = true
                ),
                sortMenu(
                    "联合稽查日期",
                    nodeContextOf("fieldType" to "UNION_INSPECT")
                ),
                sortMenu(
                    "不合理差异",
                    nodeContextOf("fieldType" to "UNREASONABLE_DIFF_COUNT")
                ),
                sortMenu(
                    "开业时间",
                    nodeContextOf("fieldType" to "OPEN_DATE")
                ),
                sortMenu(
                    "面积",
                    nodeContextOf("fieldType" to "AREA")
                ),
                sortMenu(
                    "楼层",
                    nodeContextOf("fieldType" to "FLOOR")
                )
            ),
            menuId = "SALES_INSPECT"
        )
    }

    /**
     * Shop range keeps exactly one of its two leaves selected: allShopDefault = true marks ALL and
     * false marks MY_SHOP. Risk status defaults to the leaf that sends riskCheckType "-1", with
     * "1" and "0" as the other choices, and all three values are strings, not numbers.
     */
    fun filterMenu(allShopDefault: Boolean): NodeModel {
        // Business type is the only group flagged multiSelectable, and it has no default. Each
        // leaf sends a one-element list, and the two-character titles contain a space that the
        // sent value lacks: the title "儿 童" sends businessType = ["儿童"]. Keep the value unspaced
        // when adding a type.
        return NodeModelFactory.createNode("筛选", 2, listOf(
            NodeModel(
                "店铺范围", 268431362, childType = 4, children =
                listOf(
                    NodeModel(
                        "全部店铺",
                        100,
                        nodeContextOf("shopRange" to "ALL"),
                        selected = allShopDefault
                    ),
                    NodeModel(
                        "我的店铺",
                        100,
                        nodeContextOf("shopRange" to "MY_SHOP"),
                        selected = !allShopDefault
                    ),
                )
            ),
            NodeModel(
                "稽查风险状态", 268431362, childType = 4, children =
                listOf(
                    NodeModel(
                        "全 部",
                        100,
                        nodeContextOf("riskCheckType" to "-1"),
                        selected = true

                    ),
                    NodeModel(
                        "有风险",
                        100,
                        nodeContextOf("riskCheckType" to "1")

                    ),
                    NodeModel(
                        "正 常",
                        100,
                        nodeContextOf("riskCheckType" to "0")

                    ),
                )
            ),
            NodeModel(
                "业种",
                268431362,
                childType = 4,
                children = listOf(
                    NodeModel(
                        "个人护理",
                        100,
                        nodeContextOf("businessType" to listOf("个人护理"))
                    ),
                    NodeModel(
                        "儿 童",
                        100,
                        nodeContextOf("businessType" to listOf("儿童"))
                    ),
                    NodeModel(
                        "娱乐运动",
                        100,
                        nodeContextOf("businessType" to listOf("娱乐运动"))
                    ),
                    NodeModel(
                        "服 务",
                        100,
                        nodeContextOf("businessType" to listOf("服务"))
                    ),
                    NodeModel(
                        "服 装",
                        100,
                        nodeContextOf("businessType" to listOf("服装"))
                    ),
                    NodeModel(
                        "生活方式",
                        100,
                        nodeContextOf("businessType" to listOf("生活方式"))
                    ),
                    NodeModel(
                        "百 货",
                        100,
                        nodeContextOf("businessType" to listOf("百货"))
                    ),
                    NodeModel(
                        "皮 具",
                        100,
                        nodeContextOf("businessType" to listOf("皮具"))
                    ),
                    NodeModel(
                        "超 市",
                        100,
                        nodeContextOf("businessType" to listOf("超市"))
                    ),
                    NodeModel(
                        "配 饰",
                        100,
                        nodeContextOf("businessType" to listOf("配饰"))
                    ),
                    NodeModel(
                        "餐 饮",
                        100,
                        nodeContextOf("businessType" to listOf("餐饮"))
                    ),
                ),
                multiSelectable = true
            )
        ))
    }

    // Sort group with a descending and an ascending entry; extra is merged into each entry's sort params
    fun sortMenu(
        title: String,
        extra: HashMap<String, Any>
    ): NodeModel {

        // Example: sortMenu("面积", {fieldType: AREA}) gives leaves that send sortedBy = [{sortType:
        // DESC, fieldType: AREA}] and [{sortType: ASC, fieldType: AREA}]. Map plus lets extra
        // override, so a sortType key inside extra would replace the leaf's direction. Nothing
        // here is marked selected, so a group that needs a default must be built by hand.
        return NodeModel(
            title,
            103,
            null,
            2,
            listOf(
                NodeModel(
                    "降序",
                    104,
                    nodeContextOf(
                        "sortedBy" to listOf(nodeContextOf("sortType" to "DESC") + extra)
                    )
                ),
                NodeModel(
                    "升序",
                    104,
                    nodeContextOf(
                        "sortedBy" to listOf(nodeContextOf("sortType" to "ASC") + extra)
                    )
                )
            )
        )
    }


}
