/*
 * Sends menu-node messages to Android Log under the single tag NodeLogger at debug, verbose or
 * error level. The Tagged variants put the caller's tag and a colon in front of the message,
 * because the Log tag itself is fixed.
 */
package app.nodefactory

import android.util.Log

object NodeLogger {

    fun logDebugTagged(tag: String, log: String) {
        logDebug("$tag: $log")
    }

    fun logDebug(log: String) {
        Log.d("NodeLogger", log)
    }

    fun logVerboseTagged(tag: String, log: String) {
        logVerbose("$tag: $log")
    }

    fun logVerbose(log: String) {
        Log.v("NodeLogger", log)
    }

    fun logErrorTagged(tag: String, log: String) {
        logError("$tag: $log")
    }

    fun logError(log: String) {
        Log.e("NodeLogger", log)
    }

}
