/*
 * Serializable, mutable pair of text and color.
 */
package app.model2

import java.io.Serializable

data class TimeInfo(
    var text: String,
    var color: String,
) : Serializable
