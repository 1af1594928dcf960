package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.belberio.lib.page.adapter.PageViewHolder

/** The owner a row's observers live by: its view tree's owner, else its context's (as notifyHostReady finds it). */
val PageViewHolder.lifecycleOwner: LifecycleOwner?
    get() = ViewTreeLifecycleOwner.get(itemView) ?: (itemView.context as? LifecycleOwner)
