/*
 * Builds the NodeModel trees the sort sheet shows: a data-scope filter with two leaves, and a
 * time-sort tree with two fields. Each field has descending and ascending leaves, and each leaf's
 * map holds its sortType plus the caller's field entry.
 */
package shop.sort

import com.belberio.lib.common.filter.model.NodeModel
import app.filter.NodeModelBuilder
import app.filter.util.MapUtils

class SortNodeFactory {

    /**
     * The first leaf, dataScope ALL, starts selected.
     */
    fun createTypeFilter(): NodeModel {
        return NodeModel(
            "全部类型",
            null,
            nodeType = 2,
            children = arrayListOf(
                NodeModel("全部", MapUtils.createMap("dataScope" to "ALL"), selected = true),
                NodeModel("我创建的", MapUtils.createMap("dataScope" to "MY_CREATE"))
            )
        )
    }

    fun createSortNode(
        name: String,
        map: HashMap<String, Any?>,
        isSelected: Boolean = false
    ): NodeModel {
        // The caller's map is added after sortType, so a sortType key in it would win. For
        // example, ("最近更新", {sortField: updateTime}, true) gives a selected DESC leaf holding
        // {sortType: DESC, sortField: updateTime}.
        return NodeModel(name, null, nodeType = 2, children = arrayListOf(
            NodeModel("降序", MapUtils.createMap("sortType" to "DESC").apply { putAll(map) }, selected = isSelected),
            NodeModel("升序", MapUtils.createMap("sortType" to "ASC").apply { putAll(map) }),
        ), selected = isSelected)
    }

    /**
     * The update-time field starts selected with its descending leaf.
     */
    fun createTimeSortNode(): NodeModel {
        return NodeModelBuilder.build(
            102,
            arrayListOf(
                createSortNode(
                    "最近创建",
                    MapUtils.createMap("sortField" to "createTime")
                ),
                createSortNode(
                    "最近更新",
                    MapUtils.createMap("sortField" to "updateTime"),
                    true
                )
            ),
            "SUMMATY_TIME",
            "排序"
        )
    }
}
