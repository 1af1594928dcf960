/*
 * Serializable content entry that derives a numeric content type from its raw type string and a
 * display colour from its optional colour text.
 */
package device.repository

import app.common.parseColorOrDefault
import app.entity.ContentTypeAware
import app.resource.ColorRes
import app.util.ColorResolver
import java.io.Serializable

data class Content(
    val title: String?,
    val content: String,
    private val textColor: String?,
    private val type: String?,
    val jumpUrl: String?,
) : Serializable,ContentTypeAware {

    override val contentType: Int
        get() {
            // Only the exact string "comment" maps to 1; null or any other type gives 0.
            return when (type) {
                "comment" -> 1
                else -> 0
            }
        }

    val textColorValue: Int
        get() = textColor?.parseColorOrDefault()
            ?: ColorResolver.resolve(ColorRes.M)

    companion object
}
