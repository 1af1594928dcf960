package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.belberio.lib.page.adapter.PageViewHolder

/** The lifecycle owner a card's binding observes with: the item view's own, else its context's; null with neither. */
val PageViewHolder.lifecycleOwner: LifecycleOwner?
    get() = ViewTreeLifecycleOwner.get(itemView) ?: itemView.context as? LifecycleOwner
