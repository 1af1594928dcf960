/*
 * primary returns the given factory unchanged, typed as a node factory.
 */
package app.filter.model

import com.belberio.lib.common.filter.model.NodeModel

internal object NodeFactories {
    fun primary(factory: ((Int, NodeModel) -> BaseNode?)): ((Int, NodeModel) -> BaseNode?) {
        return factory
    }
}
