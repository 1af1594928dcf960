/*
 * Serializable wrapper around an optional StatusInfo, null by default.
 */
package shop.model

import java.io.Serializable

data class ElementInfo(val status: StatusInfo? = null) : Serializable
