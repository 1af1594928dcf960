/*
 * Declares the parts a filter node is built from: the delegates it exposes as properties and the
 * register methods that feed factories into them. Because it extends NodeEventBinder, every
 * implementer also binds node events, and setOnNodeClickListener adapts a receiver-style listener
 * onto setOnNodeClick.
 */
package app.filter.node

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.common.filter.model.NodeModel
import app.recycler.decor.DecorationDelegate
import app.node.event.NodeEventBinder
import app.filter.model.BaseNode
import app.filter.model.FactoryHolder
import app.filter.holder.DataViewHolderFactory
import app.filter.holder.ViewHolderFactory
import app.layout2.LayoutDelegate

/**
 * 代理 Node 中不同部分的接口
 */
interface FilterNodeDelegate : NodeEventBinder {
    fun registerNodeFactory(factory: (childType: Int, child: NodeModel) -> BaseNode)

    val viewModelDelegate: FactoryHolder

    /** A node click, run with the clicked node as receiver. */
    fun setOnNodeClickListener(listener: BaseNode.(Int, View) -> Unit) = setOnNodeClick { node, position, view -> node.listener(position, view) }

    val adapterDelegate: DataViewHolderFactory

    /**
     * Unlike registerNodeFactory, the factory here may return null for a given child type and
     * model.
     */
    fun registerChildFactory(factory: (childType: Int, child: NodeModel) -> BaseNode?)

    val listenerDelegate: NodeEventBinder

    val layoutViewHolderDelegate: ViewHolderFactory

    val recyclerLayoutDelegate: LayoutDelegate

    val recyclerDecorationDelegate: DecorationDelegate

    fun registerRecyclerItemFactory(factory: (position: Int, parent: RecyclerView.LayoutManager?) -> RecyclerView.ItemDecoration?)
}
