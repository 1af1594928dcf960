package app.binding

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.filter.data.NodeDataProvider
import app.filter.holder.NodeAdapterFactory
import app.filter.node.FilterNodeDelegate
import app.filter.holder.ViewHolderProvider
import app.layout.FrameLayoutObserver
import app.layout.LayoutObserver
import app.layout.RecyclerViewObserver
import app.layout.ViewPager2Observer

/**
 * Binds a node data provider to a container view: each time the provider's root node is set or
 * its data changes, the container is laid out again from the root.
 */
class BaseBinder(val dataProvider: NodeDataProvider) {
    private val viewHolderProvider = ViewHolderProvider()
    private val adapterFactory = NodeAdapterFactory(dataProvider, viewHolderProvider)

    fun bindFrameLayout(frameLayout: FrameLayout): BaseBinder =
        bind(frameLayout, FrameLayoutObserver(frameLayout, dataProvider, viewHolderProvider))

    fun bindRecyclerView(recyclerView: RecyclerView): BaseBinder =
        bind(recyclerView, RecyclerViewObserver(recyclerView, dataProvider, adapterFactory))

    fun bindViewPager2(viewPager2: ViewPager2): BaseBinder =
        bind(viewPager2, ViewPager2Observer(viewPager2, adapterFactory))

    /** The node events of the tree this binder lays out. */
    fun getDelegateFactory(): FilterNodeDelegate = dataProvider.delegateFactory
    @get:JvmName("delegateFactoryValue")
    val delegateFactory: FilterNodeDelegate get() = dataProvider.delegateFactory

    private fun bind(container: View, observer: LayoutObserver): BaseBinder {
        dataProvider.addLayoutObserver(container, observer)
        return this
    }
}
