/*
 * Adds a text size to the TextItem fields. The 16 dp default is converted to pixels when the
 * object is built.
 */
package app.menu.button

import android.graphics.Color
import com.blankj.utilcode.util.SizeUtils

data class TextItemV2(
    val text: String = "",
    val textColor: Int = Color.parseColor("#666666"),
    val textSize: Int = SizeUtils.dp2px(16f),
    val onClick: (()->Unit)? = null
)
