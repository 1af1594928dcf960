/*
 * Keeps a per-instance table of ready-made sort menus keyed by strings and returns them through
 * findModel. buildSuperimposeModel builds a separate overlay menu. createModelMap fills the table
 * once, at construction, mostly from buildSortedModel groups. Each group has a descending and an
 * ascending child whose nodeContext holds a one-entry "sortedBy" list, and the selected flags mark
 * the starting choice. Every overlay id is also a table key, so findModel with that id returns the
 * overlay's own sort menu. These trees use the common filter NodeModel type, assembled through
 * NodeModelBuilder and paramsOf.
 */
package app.detail

import app.filter.util.MapUtils.paramsOf
import app.filter.NodeModelBuilder
import com.belberio.lib.common.filter.model.NodeModel

class SortFilterModels {
    /**
     * Filled eagerly by the initializer. createModelMap and buildSortedModel read no instance
     * state, so they can run during construction. The map is public and mutable, and findModel
     * hands out the stored nodes themselves, so any change to a returned tree is still there on
     * the next lookup in this instance.
     */
    val modelsByKey: HashMap<String, NodeModel> = createModelMap()

    // Falls back to the default sort model when the key is missing or unknown
    fun findModel(flag: String?): NodeModel {
        // Examples: null or "" looks up DEFAULT directly; "FOO" misses and the retry below returns
        // DEFAULT; "MONTH_SALES" returns its own menu.
        var model = modelsByKey[if (flag.isNullOrEmpty()) "com.sort.node.model.key.DEFAULT" else flag]
        if (model == null) {
            model = modelsByKey["com.sort.node.model.key.DEFAULT"]
        }
        // createModelMap always stores DEFAULT, so this empty-title node is reached only if that
        // entry has since been removed from the map.
        return model ?: NodeModel("", null)
    }

    /**
     * Builds one sortable field as a nodeType-2 group. Each child's nodeContext puts the direction
     * merged with filterBy under "sortedBy". For example, {fieldType: FLOOR} gives [{sortType:
     * ASC, fieldType: FLOOR}] for the ASC child. matchStatus selects only the group and its DESC
     * child, so a field that must start ascending has to be built by hand.
     */
    fun buildSortedModel(
        title: String,
        filterBy: HashMap<String, Any>,
        matchStatus: Boolean = false
    ): NodeModel {
        return NodeModel(
            title,
            nodeContext = null,
            nodeType = 2,
            children = arrayListOf(
                NodeModel(
                    title = "降序",
                    nodeContext = paramsOf(
                        "sortedBy" to listOf(paramsOf("sortType" to "DESC") + filterBy)
                    ),
                    selected = matchStatus,
                ),
                NodeModel(
                    title = "升序",
                    nodeContext = paramsOf(
                        "sortedBy" to listOf(paramsOf("sortType" to "ASC") + filterBy)
                    ),
                ),
            ),
            selected = matchStatus,
        )
    }

    /**
     * Builds eight type-102 menus, each stored under the same string passed as its builder key, so
     * map key and node key agree. DEFAULT and TC_FOLLOW contain only the open-date, area and floor
     * options. Every other menu lists its own fields first, preselects the first of them, and ends
     * with those same three.
     */
    fun createModelMap(): HashMap<String, NodeModel> {
        val modelsByKey = HashMap<String, NodeModel>()
        // findModel falls back to this entry, so it must stay in the map. Its open-date group
        // starts selected descending.
        modelsByKey["com.sort.node.model.key.DEFAULT"] =
            NodeModelBuilder.build(
                102,
                nodes = arrayListOf(
                    buildSortedModel(
                        "开业时间",
                        paramsOf("fieldType" to "OPEN_DATE"),
                        true,
                    ),
                    buildSortedModel(
                        "面积",
                        paramsOf("fieldType" to "AREA")
                    ),
                    buildSortedModel(
                        "楼层",
                        paramsOf("fieldType" to "FLOOR"),
                    ),
                ),
                key = "com.sort.node.model.key.DEFAULT",
                title = "排序",
            )
        // Same three options and starting selection as DEFAULT. Only the key differs.
        modelsByKey["TC_FOLLOW"] = NodeModelBuilder.build(
            102,
            nodes = arrayListOf(
                buildSortedModel(
                    "开业时间",
                    paramsOf("fieldType" to "OPEN_DATE"),
                    true,
                ),
                buildSortedModel(
                    "面积",
                    paramsOf("fieldType" to "AREA")
                ),
                buildSortedModel(
                    "楼层",
                    paramsOf("fieldType" to "FLOOR"),
                ),
            ),
            key = "TC_FOLLOW",
            title = "排序",
        )
        // Seven options, with DAY_SALES selected descending at the start. The layout matches
        // MONTH_SALES but uses the day-based field types.
        modelsByKey["LAST_DAY_SALES"] =
            NodeModelBuilder.build(102,
                nodes = arrayListOf<NodeModel>(
                    buildSortedModel(
                        "零售额",
                        paramsOf("fieldType" to "DAY_SALES"),
                        true,
                    ),
                    buildSortedModel(
                        "零售额同比",
                        paramsOf("fieldType" to "DOY_SALES"),
                    ),
                    buildSortedModel(
                        "坪效",
                        paramsOf("fieldType" to "DAY_AREA_EFFECTIVENESS"),
                    ),
                    buildSortedModel(
                        "坪效同比",
                        paramsOf("fieldType" to "DOY_AREA_EFFECTIVENESS"),
                    ),
                    buildSortedModel(
                        "开业时间",
                        paramsOf("fieldType" to "OPEN_DATE"),
                    ),
                    buildSortedModel(
                        "面积",
                        paramsOf("fieldType" to "AREA")
                    ),
                    buildSortedModel(
                        "楼层",
                        paramsOf("fieldType" to "FLOOR"),
                    ),
                ),
                key = "LAST_DAY_SALES",
                title = "排序",
            )
        // Mirrors LAST_DAY_SALES with the MONTH_ and MOY_ field types, and MONTH_SALES preselected
        // descending.
        modelsByKey["MONTH_SALES"] = NodeModelBuilder.build(102,
            nodes = arrayListOf(
                buildSortedModel(
                    "零售额",
                    paramsOf("fieldType" to "MONTH_SALES"),
                    true,
                ),
                buildSortedModel(
                    "零售额同比",
                    paramsOf("fieldType" to "MOY_SALES"),
                ),
                buildSortedModel(
                    "坪效",
                    paramsOf("fieldType" to "MONTH_AREA_EFFECTIVENESS")
                ),
                buildSortedModel(
                    "坪效同比",
                    paramsOf("fieldType" to "MOY_AREA_EFFECTIVENESS"),
                ),
                buildSortedModel(
                    "开业时间",
                    paramsOf("fieldType" to "OPEN_DATE"),
                ),
                buildSortedModel(
                    "面积",
                    paramsOf("fieldType" to "AREA"),
                ),
                buildSortedModel(
                    "楼层",
                    paramsOf("fieldType" to "FLOOR"),
                ),
            ),
            key = "MONTH_SALES",
            title = "排序",
        )
        // Four options, with the completion-rate field first and selected descending.
        modelsByKey["MONTH_SALES_COMPLETION_RATE"] =
            NodeModelBuilder.build(102,
                nodes = arrayListOf(
                    buildSortedModel(
                        "完成率",
                        paramsOf("fieldType" to "MONTH_SALES_COMPLETION_RATE"),
                        true,
                    ),
                    buildSortedModel(
                        "开业时间",
                        paramsOf("fieldType" to "OPEN_DATE"),
                    ),
                    buildSortedModel(
                        "面积",
                        paramsOf("fieldType" to "AREA")
                    ),
                    buildSortedModel(
                        "楼层",
                        paramsOf("fieldType" to "FLOOR"),
                    ),
                ),
                key = "MONTH_SALES_COMPLETION_RATE",
                title = "排序",
            )
        // The expiration-date group is built by hand so that it starts on its ASC child.
        // buildSortedModel with true would select DESC instead.
        modelsByKey["EXPIRATION_DATE"] = NodeModelBuilder.build(102,
            nodes = arrayListOf(
                NodeModel(
                    title = "到期时间",
                    nodeContext = null,
                    nodeType = 2,
                    children = arrayListOf(
                        NodeModel(
                            title = "降序",
                            nodeContext = paramsOf(
                                "sortedBy" to listOf(
                                    paramsOf("sortType" to "DESC", "fieldType" to "EXPIRATION_DATE")
                                )
                            ),
                        ),
                        NodeModel(
                            title = "升序",
                            nodeContext = paramsOf(
                                "sortedBy" to listOf(
                                    paramsOf("sortType" to "ASC", "fieldType" to "EXPIRATION_DATE")
                                )
                            ),
                            selected = true,
                        ),
                    ),
                    selected = true,
                ),
                buildSortedModel(
                    "开业时间",
                    paramsOf("fieldType" to "OPEN_DATE"),
                ),
                buildSortedModel(
                    "面积",
                    paramsOf("fieldType" to "AREA")
                ),
                buildSortedModel(
                    "楼层",
                    paramsOf("fieldType" to "FLOOR"),
                ),
            ),
            key = "EXPIRATION_DATE",
            title = "排序",
        )
        // The named matchStatus argument works the same as the positional true used elsewhere:
        // AMOUNT_OWED starts selected descending.
        modelsByKey["AMOUNT_OWED"] = NodeModelBuilder.build(102,
            nodes = arrayListOf(
                buildSortedModel(
                    "欠费金额",
                    paramsOf("fieldType" to "AMOUNT_OWED"),
                    matchStatus = true,
                ),
                buildSortedModel(
                    "开业时间",
                    paramsOf("fieldType" to "OPEN_DATE"),
                ),
                buildSortedModel(
                    "面积",
                    paramsOf("fieldType" to "AREA"),
                ),
                buildSortedModel(
                    "楼层",
                    paramsOf("fieldType" to "FLOOR"),
                ),
            ),
            key = "AMOUNT_OWED",
            title = "排序",
        )
        // As with EXPIRATION_DATE, the first group is built by hand so that SERVICE_INSPECT starts
        // ascending. Five unselected options follow.
        modelsByKey["SALES_INSPECT"] = NodeModelBuilder.build(102,
            nodes = arrayListOf(
                NodeModel(
                    title = "营运自查日期",
                    nodeContext = null,
                    nodeType = 2,
                    children = arrayListOf(
                        NodeModel(
                            title = "降序",
                            nodeContext = paramsOf(
                                "sortedBy" to listOf(
                                    paramsOf("sortType" to "DESC", "fieldType" to "SERVICE_INSPECT")
                                )
                            ),
                        ),
                        NodeModel(
                            title = "升序",
                            nodeContext = paramsOf(
                                "sortedBy" to listOf(
                                    paramsOf("sortType" to "ASC", "fieldType" to "SERVICE_INSPECT")
                                )
                            ),
                            selected = true,
                        ),
                    ),
                    selected = true,
                ),
                buildSortedModel(
                    "联合稽查日期",
                    paramsOf("fieldType" to "UNION_INSPECT"),
                ),
                buildSortedModel(
                    "不合理差异",
                    paramsOf("fieldType" to "UNREASONABLE_DIFF_COUNT")
                ),
                buildSortedModel(
                    "开业时间",
                    paramsOf("fieldType" to "OPEN_DATE"),
                ),
                buildSortedModel(
                    "面积",
                    paramsOf("fieldType" to "AREA")
                ),
                buildSortedModel(
                    "楼层",
                    paramsOf("fieldType" to "FLOOR"),
                ),
            ),
            key = "SALES_INSPECT",
            title = "排序",
        )
        return modelsByKey
    }

    /**
     * Builds a type-1 overlay menu with no key or title passed. Each option's id equals its single
     * superimposingContents entry and is also a modelsByKey key, so the same id can be passed to
     * findModel to get that overlay's sort menu.
     */
    fun buildSuperimposeModel(): NodeModel {
        // Six options, none selected. Only TC_FOLLOW also carries a decorateStatus list of six
        // codes next to its superimposingContents.
        val shopExtraNodes = arrayOf(
            NodeModel(
                title = "日零售额",
                nodeContext = paramsOf(
                    "superimposingContents" to listOf("LAST_DAY_SALES"),
                ),
                id = "LAST_DAY_SALES"
            ),
            NodeModel(
                title = "月零售额",
                nodeContext = paramsOf(
                    "superimposingContents" to listOf("MONTH_SALES"),
                ),
                id = "MONTH_SALES"
            ),
            NodeModel(
                title = "月完成率",
                nodeContext = paramsOf(
                    "superimposingContents" to listOf("MONTH_SALES_COMPLETION_RATE"),
                ),
                id = "MONTH_SALES_COMPLETION_RATE"
            ),
            NodeModel(
                title = "TC跟进",
                nodeContext = paramsOf(
                    "superimposingContents" to listOf("TC_FOLLOW"),
                    "decorateStatus" to listOf("T1", "T2", "T4", "T5", "T7", "T8"),
                ),
                id = "TC_FOLLOW"
            ),
            NodeModel(
                title = "到期时间",
                nodeContext = paramsOf(
                    "superimposingContents" to listOf("EXPIRATION_DATE"),
                ),
                id = "EXPIRATION_DATE"
            ),
            NodeModel(
                title = "欠费店铺",
                nodeContext = paramsOf(
                    "superimposingContents" to listOf("AMOUNT_OWED"),
                ),
                id = "AMOUNT_OWED"
            )
        )
        // The spread operator copies the array's nodes, in order, into the ArrayList the builder
        // takes.
        return NodeModelBuilder.build(
            1,
            nodes = arrayListOf(*shopExtraNodes)
        )
    }
}
