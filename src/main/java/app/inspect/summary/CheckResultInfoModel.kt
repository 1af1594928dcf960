/*
 * Wraps one optional result URL, which defaults to null.
 */
package app.inspect.summary

import java.io.Serializable

data class CheckResultInfoModel(
    val resultUrl: String? = null
) : Serializable
