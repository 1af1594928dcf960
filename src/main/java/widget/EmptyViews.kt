/*
 * Shows emptyview's empty state, with optional tips, either in a given container or in an
 * activity's content frame, the root that setContentView fills.
 */
package widget

import android.app.Activity
import android.view.ViewGroup
import android.view.Window
import emptyview.showEmptyView as showEmpty

fun ViewGroup.showEmptyView(tips: String? = null) = showEmpty(tips)

object EmptyViewHelper {
    /** Shows the empty state over the activity's content. */
    fun showEmptyView(activity: Activity, tips: String? = null) {
        activity.findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT).showEmpty(tips)
    }
}
