/*
 * Text with a color, black by default, and an optional click action.
 */
package app.menu.button

import android.graphics.Color

data class TextItem(
    val text: String = "",
    val textColor: Int = Color.BLACK,
    val onClick: (() -> Unit)? = null
)
