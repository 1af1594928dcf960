/*
 * Keeps the two factories in mutable fields that start as null. The use methods just forward to
 * the setters, and passing null to a setter clears that factory.
 */
package app.filter.model

import com.belberio.lib.common.filter.model.NodeModel

class FactoryHolderImpl : FactoryHolder {
    private var primaryFactory: ((Int, NodeModel) -> BaseNode?)? = null
    private var secondaryFactory: ((Int, NodeModel) -> BaseNode?)? = null

    override fun setPrimaryFactory(factory: ((Int, NodeModel) -> BaseNode?)?) {
        primaryFactory = factory
    }

    override fun getPrimaryFactory(): ((Int, NodeModel) -> BaseNode?)? {
        return primaryFactory
    }

    /**
     * Public only on this class; through FactoryHolder the secondary can be set only by
     * useSecondaryFactory, which takes no null.
     */
    fun setSecondaryFactory(factory: ((Int, NodeModel) -> BaseNode?)?) {
        secondaryFactory = factory
    }

    override fun getSecondaryFactory(): ((Int, NodeModel) -> BaseNode?)? {
        return secondaryFactory
    }

    override fun usePrimaryFactory(factory: (Int, NodeModel) -> BaseNode?) {
        setPrimaryFactory(factory)
    }

    override fun useSecondaryFactory(factory: (Int, NodeModel) -> BaseNode?) {
        setSecondaryFactory(factory)
    }
}
