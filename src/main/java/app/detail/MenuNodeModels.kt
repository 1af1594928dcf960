package app.detail

/**
 * A menu node under the field names the shop sort and risk menus build it with: style is the node
 * type, filters its context, key its id, selectType its children's type, nodes its children and
 * match whether it starts selected.
 */
fun NodeModel(
    title: String?,
    style: Int,
    filters: HashMap<String, Any>? = null,
    key: String? = null,
    selectType: Int = 0,
    nodes: List<com.belberio.lib.menu.model.NodeModel>? = null,
    match: Boolean = false,
): com.belberio.lib.menu.model.NodeModel = com.belberio.lib.menu.model.NodeModel(
    title = title,
    nodeType = style,
    nodeContext = filters,
    childType = selectType,
    children = nodes,
    id = key,
    selected = match,
)
