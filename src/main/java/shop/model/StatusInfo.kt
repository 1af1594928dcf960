/*
 * Serializable text plus an integer style, which defaults to 0.
 */
package shop.model

import java.io.Serializable

data class StatusInfo(val text: String? = null, val style: Int = 0) : Serializable
