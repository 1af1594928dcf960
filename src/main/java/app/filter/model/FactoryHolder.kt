/*
 * Contract for keeping a primary and a secondary node factory, each mapping an Int and a NodeModel
 * to a BaseNode or null.
 */
package app.filter.model

import com.belberio.lib.common.filter.model.NodeModel

interface FactoryHolder {
    fun setPrimaryFactory(factory: ((Int, NodeModel) -> BaseNode?)?)
    fun getPrimaryFactory(): ((Int, NodeModel) -> BaseNode?)?
    fun getSecondaryFactory(): ((Int, NodeModel) -> BaseNode?)?
    fun usePrimaryFactory(factory: (Int, NodeModel) -> BaseNode?)
    fun useSecondaryFactory(factory: (Int, NodeModel) -> BaseNode?)
}
