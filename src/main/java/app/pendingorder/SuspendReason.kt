/*
 * Serializable key and value pair describing a suspend reason.
 */
package app.pendingorder

import java.io.Serializable

data class SuspendReason(
    var key: String? = null,
    var value: String? = null
): Serializable
