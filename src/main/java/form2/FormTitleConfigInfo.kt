/*
 * Serializable style settings for a form title; null paddings mean none was set.
 */
package form2

import util.ColorResolver
import app.resource.ColorRes
import java.io.Serializable

/**
 * The default text color is resolved each time an instance is built without one.
 */
data class FormTitleConfigInfo(
    val textColor: Int = ColorResolver.resolve(ColorRes.titleText),
    val textSize: Float = 14f,
    val bold: Boolean = false,
    val paddingBottom: Int? = null,
    val paddingTop: Int? = null,
    val paddingLeft: Int? = null,
    val paddingRight: Int? = null,
) : Serializable
