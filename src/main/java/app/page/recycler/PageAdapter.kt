/*
 * Provides a base RecyclerView adapter that relays a page data registry. While RecyclerView
 * observes it, the adapter observes the registry and turns change, insert and remove callbacks
 * into notify calls. Subclasses give a layout type per position, and getItemViewType caches it by
 * layout id so onCreateViewHolder can build the holder. Holder lifecycle callbacks are passed on
 * to PageViewHolder2.
 */
package app.page.recycler

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import page.core.DataObserver
import page.core.GroupDataProvider
import page.core.ObserverRegistry
import page.core.PageDataProvider

abstract class PageAdapter(val observable: ObserverRegistry): RecyclerView.Adapter<PageViewHolder2>(), DataObserver {
	companion object AdapterFactory{
		fun createGroupAdapter(dataProvider: PageDataProvider): PageAdapter{
			return GroupAdapter(dataProvider)
		}

		fun createCardAdapter(groupDataProvider: GroupDataProvider): PageAdapter{
			return CardAdapter(groupDataProvider)
		}
	}

	private val viewTypes = SparseArray<PageViewHolder2.LayoutType>()

	override fun registerAdapterDataObserver(observer: AdapterDataObserver) {
		// The adapter joins the registry before RecyclerView starts observing, under a fixed key
		// that unregister removes.
		observable.addObserver("com.page.data.adapter.observer", this)
		super.registerAdapterDataObserver(observer)
	}

	override fun unregisterAdapterDataObserver(observer: AdapterDataObserver) {
		super.unregisterAdapterDataObserver(observer)
		observable.removeObserver("com.page.data.adapter.observer")
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder2 {
		// Types are cached by getItemViewType. An uncached id or a null holder from makeViewHolder
		// falls back to inflating the id, and id 0 yields an empty view.
		return viewTypes[viewType, null]?.makeViewHolder(parent)
			?: PageViewHolder2.createFromLayout(parent, viewType)
	}

	override fun onViewAttachedToWindow(holder: PageViewHolder2) {
		holder.onAttach(this)
	}

	override fun onViewDetachedFromWindow(holder: PageViewHolder2) {
		holder.onDetach(this)
	}

	override fun onViewRecycled(holder: PageViewHolder2) {
		holder.onRecycle(this)
	}

	override fun getItemViewType(position: Int): Int {
		// A null type maps to view type 0. For example, a type with layout id L is stored under L,
		// and L is returned.
		return when (val type = getLayoutType(position)) {
			null -> 0
			else -> {
				viewTypes.put(type.getLayoutId(), type)
				type.getLayoutId()
			}
		}
	}

	abstract fun getLayoutType(position: Int): PageViewHolder2.LayoutType?

	override fun onChanged() = notifyDataSetChanged()

	override fun onItemRangeInserted(startIndex: Int, itemCount: Int) = notifyItemRangeInserted(startIndex, itemCount)

	override fun onItemRangeRemoved(startIndex: Int, itemCount: Int) = notifyItemRangeRemoved(startIndex, itemCount)

}
