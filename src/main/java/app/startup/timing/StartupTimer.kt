/*
 * Records wall-clock startup milestones (application, splash, main, cold-start end) and writes
 * elapsed seconds, labelled in 秒, into DebugToolInit.startUpTraceData. The timestamps live in the
 * companion object, so every StartupTimer shares them with instance. A zero timestamp means unset.
 * Each start keeps only its first call, and each end records and reports only once. Each start
 * should run before its matching end, and recordApplicationStart before recordColdStartEnd.
 */
package app.startup.timing

import com.blankj.utilcode.util.AppUtils
import com.belberio.lib.debug.DebugToolInit

class StartupTimer {

    companion object {
        val instance: StartupTimer = StartupTimer()

        private var appStartTime: Long = 0
        private var appEndTime: Long = 0

        private var splashStartTime: Long = 0
        private var splashEndTime: Long = 0

        private var mainStartTime: Long = 0
        private var coldStartEndTime: Long = 0
        private var activityStartTime: Long = 0
    }

    fun recordApplicationStart() {
        if (appStartTime == 0L) {
            appStartTime = System.currentTimeMillis()
        }
        // This runs outside the guard, so each call registers another ActivityCallback.
        AppUtils.registerAppStatusChangedListener(ActivityCallback())
    }

    fun recordApplicationEnd() {
        if (appEndTime == 0L) {
            appEndTime = System.currentTimeMillis()
            // For example, a start at 1200 ms and an end at 3450 ms gives "2.25 秒".
            DebugToolInit.startUpTraceData.put(
                "application 耗时",
                ((appEndTime - appStartTime) / 1000.0).toString() + " 秒"
            )
        }
    }

    fun setActivityStartTime(activityStartTime: Long) {
        // The Companion prefix is needed because the parameter shadows the companion field.
        Companion.activityStartTime = activityStartTime
    }

    fun getActivityStartTime(): Long = activityStartTime

    fun recordSplashStart() {
        if (splashStartTime == 0L) {
            splashStartTime = System.currentTimeMillis()
        }
    }

    fun recordSplashEnd() {
        if (splashEndTime == 0L) {
            splashEndTime = System.currentTimeMillis()
            DebugToolInit.startUpTraceData.put(
                "splash 耗时",
                ((splashEndTime - splashStartTime) / 1000.0).toString() + " 秒"
            )
        }
    }

    fun getColdStartEndTime(): Long = coldStartEndTime

    fun recordMainStart() {
        if (mainStartTime == 0L) {
            mainStartTime = System.currentTimeMillis()
        }
    }

    fun recordColdStartEnd() {
        if (coldStartEndTime == 0L) {
            coldStartEndTime = System.currentTimeMillis()
            // Cold start is measured from the application start, while the main figure below is
            // measured from recordMainStart.
            DebugToolInit.startUpTraceData.put(
                "cold冷启总耗时",
                ((coldStartEndTime - appStartTime) / 1000.0).toString() + " 秒"
            )
            DebugToolInit.startUpTraceData.put(
                "main 耗时",
                ((coldStartEndTime - mainStartTime) / 1000.0).toString() + " 秒"
            )
        }
    }

}
