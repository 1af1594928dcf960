package drawable

import android.graphics.drawable.Drawable
import graphics.DrawableSupport

/** 扩展方法, 给 [Drawable] 应用一个 ColorTint, 并返回应用了 ColorTint 的 [Drawable] */
fun Drawable.tintDrawable(color: Int): Drawable {
    // The tint is applied to the wrapped copy and not to the receiver, so callers must use the
    // returned Drawable.
    val wrapped = DrawableSupport.wrap(this)
    DrawableSupport.setTint(wrapped, color)
    return wrapped
}
