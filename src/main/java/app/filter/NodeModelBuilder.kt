package app.filter

import com.belberio.lib.common.filter.model.NodeModel

/** The root of a filter or sort menu: titled [title], keyed [key], its [nodes] laid out as [childType]. */
object NodeModelBuilder {
    fun build(childType: Int, nodes: List<NodeModel>, key: String? = null, title: String? = null): NodeModel =
        NodeModel(title, childType = childType, children = nodes, id = key)

    fun createNode(childType: Int, nodes: List<NodeModel>, key: String, title: String): NodeModel =
        build(childType, nodes, key, title)
}
