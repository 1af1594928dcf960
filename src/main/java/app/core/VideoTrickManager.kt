/*
 * Lets callers attach a lifecycle listener to an activity through ActivityUtils. The listener logs
 * pause and destroy events. When a picture-selector activity pauses, the listener finishes it, so
 * that screen closes as soon as the user leaves it.
 */
package app.core

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import logging.AppLogger

object VideoTrickManager {
    private val TAG = "VideoTrickController"
    fun registerActivityCallbacks(activity: Activity) {
        ActivityUtils.addActivityLifecycleCallbacks(activity, ActivityLifecycleCallback())
    }

    /**
     * Lifecycle hooks for activities passed to registerActivityCallbacks.
     */
    class ActivityLifecycleCallback : Utils.ActivityLifecycleCallbacks() {
        override fun onActivityDestroyed(activity: Activity) {
            super.onActivityDestroyed(activity)
            // Removing the callbacks on destroy stops the listener list from keeping a destroyed
            // activity.
            ActivityUtils.removeActivityLifecycleCallbacks(activity)
            AppLogger.i(TAG, "onActivityDestroyed ${activity.componentName}")
        }

        override fun onActivityPaused(activity: Activity) {
            super.onActivityPaused(activity)
            AppLogger.i(TAG, "onActivityPaused ${activity.componentName}")
            // The isFinishing check skips activities that are already closing, so finish is not
            // called twice.
            if (activity is PictureSelectorSupporterActivity && !activity.isFinishing) {
                activity.finish()
            }
        }
    }
}
