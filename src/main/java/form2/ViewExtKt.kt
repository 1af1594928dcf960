/*
 * Provides view helpers: one sets a View's size in dp, the other places a single drawable on a
 * chosen side of a TextView. setViewSize converts each size with dpToPx and assigns the layout
 * params back so the view takes the new size. setCompoundDrawableAtSide sets the drawable's bounds
 * before use and clears the other three sides.
 */
package form2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.page.util.dpToPx

/**
 * 设置View的宽高
 * @param width 宽度（dp），为空或小于0时不修改
 * @param height 高度（dp），为空或小于0时不修改
 */
fun View.setViewSize(width: Int?, height: Int?) {
    // The cast throws if layoutParams is null, so call this only once the view has layout params.
    // Assigning them back makes the view request a new layout.
    layoutParams = (layoutParams as ViewGroup.LayoutParams)
        .apply {
            width?.let {
                // Zero is accepted and yields a zero size. Negative values, including MATCH_PARENT
                // (-1) and WRAP_CONTENT (-2), are skipped, so neither can be set through this
                // function.
                if (it >= 0) {
                    // toInt cuts the converted pixel value toward zero instead of rounding it.
                    this.width = it.toFloat().dpToPx().toInt()
                }
            }
            height?.let {
                if (it >= 0) {
                    this.height = it.toFloat().dpToPx().toInt()
                }
            }
        }
}

fun TextView.setCompoundDrawableAtSide(side: Int?, resId: Int) {
    // If the resource yields no drawable, the TextView is left unchanged.
    ContextCompat.getDrawable(context, resId)?.let {
        // setCompoundDrawables draws with whatever bounds the drawable already has, so they are
        // set here from its minimum width and height.
        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        // A null side, or any value matching none of the Side values, falls into the else branch,
        // which puts the drawable on the right. Every branch passes null for the other three
        // sides, which removes any drawables already there.
        when (side) {
            Side.LEFT.value -> setCompoundDrawables(it, null, null, null)
            Side.TOP.value -> setCompoundDrawables(null, it, null, null)
            Side.RIGHT.value -> setCompoundDrawables(null, null, it, null)
            Side.BOTTOM.value -> setCompoundDrawables(null, null, null, it)
            else -> {
                setCompoundDrawables(null, null, it, null)
            }
        }
    }
}
