/*
 * Times each foreground session. On foreground it stores the current time in the shared
 * StartupTimer. On background it reports the elapsed seconds as "use_duration".
 */
package app.startup.timing

import android.app.Activity
import app.report2.ReportManager
import com.blankj.utilcode.util.Utils

class ActivityCallback : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity) {
        StartupTimer.instance.setActivityStartTime(System.currentTimeMillis())

    }

    override fun onBackground(activity: Activity) {
        // Zero means no foreground time was stored, so nothing is reported.
        if (StartupTimer.instance.getActivityStartTime() != 0L) {
            // For example, a start at 10000 ms and a background at 12500 ms gives (2500 / 1000.0)
            // = "2.5".
            ReportManager.track(
                "CA01003001", mapOf(
                    "use_duration" to ((System.currentTimeMillis() - StartupTimer.instance.getActivityStartTime()) / 1000.0).toString()
                )
            )
        }

    }
}
