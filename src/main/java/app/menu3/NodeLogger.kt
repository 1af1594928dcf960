/*
 * Wraps android.util.Log and writes every message under the fixed tag "NodeLogger"; the Tagged
 * variants put their own tag into the message text as "tag: log".
 */
package app.menu3

import android.util.Log

object NodeLogger {

    fun error(log: String) {
        Log.e("NodeLogger", log)
    }

    fun verbose(log: String) {
        Log.v("NodeLogger", log)
    }

    fun debug(log: String) {
        Log.d("NodeLogger", log)
    }

    fun errorTagged(tag: String, log: String) {
        error("$tag: $log")
    }

    fun verboseTagged(tag: String, log: String) {
        verbose("$tag: $log")
    }

    fun debugTagged(tag: String, log: String) {
        debug("$tag: $log")
    }
}
