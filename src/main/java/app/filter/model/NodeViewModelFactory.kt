package app.filter.model

import com.belberio.lib.common.filter.model.NodeModel

/** A node view model factory as the shop filter and sort sheets build theirs (NodeFactories.primary's form). */
fun makeNodeViewModelFactory(factory: (Int, NodeModel) -> BaseNode?): (Int, NodeModel) -> BaseNode? =
    NodeFactories.primary(factory)
