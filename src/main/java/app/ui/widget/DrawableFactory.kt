/*
 * Builds drawables and colour lists for selectable items. Solid ovals back both the tinted shapes
 * and the ripple's selected state and mask. The colour list's selected text colour is chosen for
 * contrast against that same fill.
 */
package app.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object DrawableFactory {
    
    /** 创建纯色圆形 Drawable */
    fun createGradientDrawable(
        @ColorInt color: Int
    ): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        // Two equal gradient stops give a flat, solid fill.
        colors = intArrayOf(color, color)
    }    
    
    fun getTintedDrawable(
        context: Context,
        @DrawableRes shapeId: Int,
        @ColorInt color: Int
    ) = ContextCompat.getDrawable(context, shapeId)!!.mutate().apply {
        // SRC_IN keeps the shape's coverage and paints it entirely in the given colour.
        setColorFilter(color, PorterDuff.Mode.SRC_IN)
        alpha = Color.alpha(color)
    } 
    
    fun createRippleDrawable(
        @ColorInt selectedColor: Int
    ): Drawable {
        // One oval serves as the selected-state layer and as the ripple mask.
        val background = createGradientDrawable(selectedColor)
        val rippleColor = ColorStateList.valueOf(selectedColor)
        // Only the selected state has a drawable, so unselected items show no background.
        val states = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_selected),
                background
            )
        }
        // With the oval as mask, the ripple is clipped to a circle.
        return RippleDrawable(
            rippleColor,
            states,
            background
        )
    }

    fun createColorStateList(
        context: Context,
        @ColorInt selectedColor: Int,
        overColoredBackground: Boolean = true
    ): ColorStateList {
        // ColorStateList uses the first spec that matches, so the disabled row must stay first or
        // disabled items would take an enabled colour.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected)
        )
        val colors = intArrayOf(
            context.resolveColor(android.R.attr.textColorPrimaryDisableOnly),
            context.resolveColor(android.R.attr.textColorPrimary),
            if (overColoredBackground) {
                // Over a filled selection, text is white on dark colours and black on light ones,
                // judged by isDark at 0.5; otherwise the selection colour itself is used.
                if (selectedColor.isDark()) {
                    Color.WHITE
                } else {
                    Color.BLACK
                }
            } else {
                selectedColor
            }
        )
        return ColorStateList(states, colors)
    }
}
