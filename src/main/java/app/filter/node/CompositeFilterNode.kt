/*
 * Gathers six swappable delegates into one filter node, each defaulting to a fresh instance when
 * not passed in. Event binding calls reach listenerDelegate through Kotlin interface delegation,
 * and each register method only hands its factory to the matching delegate.
 */
package app.filter.node

import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.common.filter.model.NodeModel
import app.recycler.decor.ConfigurableDecorationDelegate
import app.recycler.decor.DecorationDelegate
import event.ButtonStyle
import app.node.event.NodeEventBinder
import app.filter.model.BaseNode
import app.filter.model.FactoryHolder
import app.filter.model.FactoryHolderImpl
import app.filter.holder.DataViewHolderFactory
import app.filter.holder.DelegatingViewHolderFactory
import app.filter.holder.ViewHolderFactory
import app.filter.holder.ViewHolderFactoryImpl
import app.layout2.FunctionLayoutDelegate
import app.layout2.LayoutDelegate

class CompositeFilterNode(
    override val viewModelDelegate: FactoryHolder = FactoryHolderImpl(),
    override val adapterDelegate: DataViewHolderFactory = DelegatingViewHolderFactory(),
    override val recyclerLayoutDelegate: LayoutDelegate = FunctionLayoutDelegate(),
    override val recyclerDecorationDelegate: DecorationDelegate = ConfigurableDecorationDelegate(),
    override val listenerDelegate: NodeEventBinder = ButtonStyle(),
    override val layoutViewHolderDelegate: ViewHolderFactory = ViewHolderFactoryImpl(),
) : FilterNodeDelegate, NodeEventBinder by listenerDelegate {

    /**
     * Passes the factory, which must always return a node, to viewModelDelegate as its primary
     * factory.
     */
    override fun registerNodeFactory(factory: (childType: Int, child: NodeModel) -> BaseNode) {
        viewModelDelegate.setPrimaryFactory(factory)
    }

    /**
     * Unlike the primary factory, this one may return null, and it goes to viewModelDelegate as
     * the secondary factory.
     */
    override fun registerChildFactory(factory: (childType: Int, child: NodeModel) -> BaseNode?) {
        viewModelDelegate.useSecondaryFactory(factory)
    }

    /**
     * Hands the decoration factory, keyed by position and layout manager, to
     * recyclerDecorationDelegate.
     */
    override fun registerRecyclerItemFactory(factory: (position: Int, parent: RecyclerView.LayoutManager?) -> RecyclerView.ItemDecoration?) {
        recyclerDecorationDelegate.setFactory(factory)
    }
}
