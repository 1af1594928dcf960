// Renamed androidx.core.content.res.ResourcesCompat (getColor, getDrawable), Kotlin callers.
package p1

import android.content.res.Resources
import android.graphics.drawable.Drawable

object ResourcesCompat {
    @JvmStatic
    fun getColor(res: Resources, id: Int, theme: Resources.Theme?): Int =
        androidx.core.content.res.ResourcesCompat.getColor(res, id, theme)

    @JvmStatic
    fun getDrawable(res: Resources, id: Int, theme: Resources.Theme?): Drawable? =
        androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme)
}
