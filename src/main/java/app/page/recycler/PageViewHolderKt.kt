/*
 * Exposes the item view's lifecycle owner, which is the view tree's owner if there is one and
 * otherwise the view's context.
 */
package app.page.recycler

import androidx.lifecycle.LifecycleOwner

val PageViewHolder2.lifecycleOwner: LifecycleOwner?
	get() = bindingHelper.findLifecycleOwner(itemView)
