/*
 * Serializable wrapper around one nullable payload of any type, null by default.
 */
package app.jsbridge

import java.io.Serializable

data class JsCallBean(
    val data: Any? = null
): Serializable
