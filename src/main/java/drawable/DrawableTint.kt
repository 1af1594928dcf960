package drawable

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** 扩展方法, 给 [Drawable] 应用一个 ColorTint, 并返回应用了 ColorTint 的 [Drawable] */
fun Drawable.tintDrawable(color: Int): Drawable {
    // The tint is applied to the wrapped copy and not to the receiver, so callers must use the
    // returned Drawable.
    val wrapped = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrapped, color)
    return wrapped
}
