/*
 * Wrappers that return the platform DisplayCutout's safe inset for the bottom, left, right or top
 * edge, in pixels, unchanged.
 */
package app.window

import android.view.DisplayCutout

object DisplayCutoutInsets {
    fun getBottomInset(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetBottom
    }


    fun getLeftInset(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetLeft
    }

    fun getRightInset(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetRight
    }

    fun getTopInset(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetTop
    }
}
