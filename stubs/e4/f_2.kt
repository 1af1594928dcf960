// Minified name of androidx.window.layout.WindowInfoTracker (served window 1.0.0): a = windowLayoutInfo.
package e4

import android.app.Activity
import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.flow.Flow

interface f_2 : WindowInfoTracker {
    fun a(activity: Activity): Flow<j_2> = windowLayoutInfo(activity)
}
