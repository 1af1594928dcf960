/*
 * Wraps a lambda as a MenuItem2.Factory so MenuNodeRegistry.registerNodeFactory can store plain
 * functions; null means this factory declines the builder.
 */
package app.nodefactory

import app.node2.MenuItem2
import app.node2.NodeBuilder

class NodeFactoryAdapter(private val factory: (NodeBuilder) -> MenuItem2?) :
    MenuItem2.Factory {

    override fun create(builder: NodeBuilder): MenuItem2? {
        return factory(builder)
    }
}
