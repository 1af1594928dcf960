/*
 * Finds or creates a data binding for an item view and resolves its lifecycle owner. It also keeps
 * an optional attach listener, which the holder fires on attach and clears on recycle.
 */
package app.page.recycler

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.databinding.DataBindingUtil

internal class ViewBindingHelper {
	// Reuses an existing binding, else binds views whose tag marks a data-binding layout
	fun <T : ViewDataBinding?> bindingFor(view: View): T? {
		val tag = view.tag
		val existing = DataBindingUtil.findBinding<ViewDataBinding>(view)
		if (existing != null) {
			@Suppress("UNCHECKED_CAST")
			return existing as T?
		} else {
			val layoutName = tag as? String
			// A new binding is made only when the tag is a String starting with "layout"; any
			// other tag, or no tag, gives null.
			return layoutName?.takeIf { it.startsWith("layout") }?.let { @Suppress("UNCHECKED_CAST") DataBindingUtil.bind<ViewDataBinding>(view) as T? }
		}
	}

	var attachListener: ((LifecycleOwner) -> Unit)? = null

	/**
	 * The view tree's owner takes precedence over the context, and when neither is found the
	 * listener is not called.
	 */
	fun notifyAttached(itemView: View, adapter: PageAdapter) {
		(ViewTreeLifecycleOwner.get(itemView)
			?: itemView.context as? LifecycleOwner)?.let {
			attachListener?.invoke(it)
		}
	}

	fun onAdapterBound(adapter: PageAdapter) {
	}

	fun clearListener(adapter: PageAdapter) {
		attachListener = null
	}

	fun findLifecycleOwner(itemView: View): LifecycleOwner? {
		return ViewTreeLifecycleOwner.get(itemView)
			?: itemView.context as? LifecycleOwner
	}

}
