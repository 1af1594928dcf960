/*
 * Reports whether the given activity is currently in multi-window mode.
 */
package app.window

import android.app.Activity

object MultiWindow {

    fun isInMultiWindow(activity: Activity): Boolean {
        return activity.isInMultiWindowMode
    }

}
