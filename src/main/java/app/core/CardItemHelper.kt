package app.core

import c3.e0_2
import c3.j_2
import com.belberio.lib.page.adapter.PageViewHolder
import json.GsonProvider

/** JSON text of a value, for the bridge's logs. */
object CardItemHelper {
    fun toJson(value: Any?): String = GsonProvider.GSON.toJson(value)

    /** The lifecycle owner of a row: its view's own, else its context's (as PageViewHolder.notifyHostReady finds it). */
    fun hostOf(holder: PageViewHolder): j_2? = e0_2.a(holder.itemView) ?: holder.itemView.context as? j_2
}
