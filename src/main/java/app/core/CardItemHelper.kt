package app.core

import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import com.belberio.lib.page.adapter.PageViewHolder
import json.GsonProvider

/** JSON text of a value, for the bridge's logs. */
object CardItemHelper {
    fun toJson(value: Any?): String = GsonProvider.GSON.toJson(value)

    /** The lifecycle owner of a row: its view's own, else its context's (as PageViewHolder.notifyHostReady finds it). */
    fun hostOf(holder: PageViewHolder): LifecycleOwner? = ViewTreeLifecycleOwner.get(holder.itemView) ?: holder.itemView.context as? LifecycleOwner
}
