package core

import android.app.Activity
import android.content.Context
import app.core.StatusBarHelper

/** The status bar helpers under the names BaseActivityV2 calls. */
object StatusBar {
    fun getStatusBarHeight(context: Context): Int = StatusBarHelper.getStatusBarHeight(context)

    fun applyTransparent(activity: Activity) = StatusBarHelper.setTransparentStatusBar(activity)

    /** Dark or light status bar icons; type picks the vendor way (see StatusBarHelper). */
    fun setStyle(activity: Activity, type: Int, dark: Boolean) =
        StatusBarHelper.setStatusBarDarkMode(activity, type, dark)
}
