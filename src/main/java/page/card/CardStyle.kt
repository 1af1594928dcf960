/*
 * Describes the two spacer styles MarginCardViewModel draws. Col sets the bar's width to space and
 * Row sets its height; both carry margins and a color, and toInt drops any fractional pixel.
 */
package page.card

import android.graphics.Color
import android.graphics.Rect
import androidx.annotation.ColorInt
import app.page.util.dpToPx

/**
 * 卡片间隔分割线样式
 */
sealed class CardStyle(open val color: Int) {

    data class Col(
        val space: Int = 0.5f.dpToPx().toInt(),
        val margin: Rect = Rect(0, 0, 0, 0),
        @ColorInt override val color: Int = Color.parseColor("#1A000000")
    ) : CardStyle(color)

    data class Row(
        val space: Int = 0.5f.dpToPx().toInt(),
        val margin: Rect = Rect(0, 0, 0, 0),
        @ColorInt override val color: Int = Color.parseColor("#1A000000")
    ) : CardStyle(color)
}
