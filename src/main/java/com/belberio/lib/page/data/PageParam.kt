/*
 * Bundles a page request's context map, group controller and mode, and builds errors tagged with
 * that mode.
 */
package com.belberio.lib.page.data

import androidx.annotation.Keep
import group.Group
import app.page4.PageGroupController

@Keep
data class PageParam(
    val pageContext: HashMap<String, Any>,
    val dataProvider: PageGroupController<out Group>,
    val mode: Int,
) {

    /**
     * requestMode always comes from this param's mode; responseMode defaults to 1 and the cause to
     * null.
     */
    fun error(
        code: Int,
        message: String,
        responseMode: Int = 1,
        e: Throwable? = null,
    ) = PageError(
            code,
            message,
            requestMode = mode,
            responseMode = responseMode,
            e = e,
        )
}
