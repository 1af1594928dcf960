package app.core

import app.gson.SafeGson
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.PageModel

@Suppress("UNCHECKED_CAST")
fun <T> PageModel<Any>.getExtra(key: String): T? = this.extraInfo?.get(key) as? T

fun HashMap<String, Any>.toJsonString(): String {
    return SafeGson.safeGson.toJson(this)
}

internal fun PageViewHolder.findHost(): c3.j_2? {
    // A host found from the view wins; otherwise the context is used when it matches.
    return c3.x_2.a(itemView) ?: itemView.context as? c3.j_2
}
