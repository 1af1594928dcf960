package app.core

import android.content.Context

/** Sizes of the screen's system bars. */
object ScreenUtils {
    /** The navigation bar's height in pixels, 0 where the system defines none. */
    fun getNavigationBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
