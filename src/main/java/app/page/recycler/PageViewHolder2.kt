/*
 * Holds one RecyclerView item and routes binding to lazily built group and card binders, while
 * also exposing the item's data binding and child views. PageAdapter builds it through the
 * factory, which inflates a layout id or makes an empty view for id 0. PageAdapter then calls
 * bindGroup or bindCard, onAttach, onDetach and onRecycle. Recycling unbinds both binders and
 * clears the attach listener.
 */
package app.page.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.page.PageLog
import com.belberio.lib.page2.card.CardViewModel
import com.belberio.lib.page2.group.GroupViewModel

open class PageViewHolder2(root: View): RecyclerView.ViewHolder(root) {
	companion object Factory {
		public fun create(itemView: View): PageViewHolder2{
			return PageViewHolder2(itemView)
		}

		public fun createFromLayout(parent: ViewGroup, @LayoutRes layoutId: Int): PageViewHolder2 {
			return makeView(parent, layoutId).let { create(it) }

		}

		private fun makeView(parent: ViewGroup, @LayoutRes layoutId: Int): View {
			return when (layoutId) {
				0 -> {
					// No layout known for this type: fall back to an empty view
					PageLog.warn("makeView", "layoutId == 0")
					View(parent.context)
				}
				else -> {
					LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
				}
			}
		}
	}

	/**
	 * Implemented by items that choose their own layout; makeViewHolder may return null to fall
	 * back to inflating getLayoutId().
	 */
	interface LayoutType{
		@LayoutRes
		fun getLayoutId(): Int

		fun makeViewHolder(parent: ViewGroup): PageViewHolder2?
	}

	internal val bindingHelper: ViewBindingHelper = ViewBindingHelper()

	@Suppress("UNCHECKED_CAST")
	fun <T: ViewDataBinding> getBinding(): T? = bindingHelper.bindingFor<T>(itemView)

	@get:JvmName("dataBinding")
	val binding: ViewDataBinding? get() = getBinding()

	fun <T: View> getView(@IdRes viewId: Int): T? {
		return itemView.findViewById(viewId)
	}

	private val groupBinder: GroupBinder by lazy { GroupBinder(this) }

	private val cardBinder: CardBinder by lazy { CardBinder(this) }

	fun bindCard(card: CardViewModel?, position: Int) {
		cardBinder.bind(card, position)
		cardBinder.bindListeners()
	}

	fun bindGroup(group: GroupViewModel?, position: Int) {
		groupBinder.bind(group, position)
	}

	/**
	 * On attach, the attach listener receives the lifecycle owner, and the bound card, if there is
	 * one, reports exposure.
	 */
	fun onAttach(adapter: PageAdapter){
		bindingHelper.notifyAttached(this.itemView, adapter)
		cardBinder.reportExposure()
	}

	fun onDetach(adapter: PageAdapter){
		bindingHelper.onAdapterBound(adapter)
		cardBinder.onDetach()
	}

	/**
	 * Both binders unbind because the adapter type decides which one was used; the unused one has
	 * nothing bound and only resets.
	 */
	fun onRecycle(adapter: PageAdapter){
		bindingHelper.clearListener(adapter)
		groupBinder.unbind(adapter)
		cardBinder.unbind(adapter)
	}
}
