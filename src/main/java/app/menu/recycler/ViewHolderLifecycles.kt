/*
 * Finds a lifecycle owner for a holder: first the view tree's owner, then the item view's context
 * if it is one, otherwise null.
 */
package app.menu.recycler

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner

val MenuViewHolder.lifecycleOwner: LifecycleOwner?
    get() {
        return ViewTreeLifecycleOwner.get(this.itemView)
            ?: (this.itemView.context as? LifecycleOwner)
    }
