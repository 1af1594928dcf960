package app.core

import com.belberio.lib.page.model.PageModel

/** A value of the page's extraInfo (the header data a use case puts there), or null when it is not there. */
@Suppress("UNCHECKED_CAST")
fun <T> PageModel<*>.getExtra(key: String): T? = extraInfo?.get(key) as T?
