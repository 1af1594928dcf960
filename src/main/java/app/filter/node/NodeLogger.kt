/*
 * Sends tagged debug text through a replaceable sink, which writes to AppLogger.debug by default;
 * logToLogger and logToAndroid write directly and bypass it.
 */
package app.filter.node

import android.util.Log
import logging.AppLogger

object NodeLogger {
    @JvmField
    val instance: NodeLogger = this

    fun getInstance(): NodeLogger = this

    fun d(tag: String, log: String) = logWithTag(tag, log)

    /**
     * 日志打印 sink
     * 默认输出到 AppLogger
     */
    var sink: (tag: String, log: String) -> Unit = { tag, log -> AppLogger.debug(tag, log) }

    fun logToLogger(tag: String, log: String) {
        AppLogger.write(tag, log)
    }

    fun logToAndroid(tag: String, log: String) {
        Log.e("NodeLogger", "$tag $log")
    }

    fun log(log: String) {
        logWithTag("", log)
    }

    /**
     * Each sink call uses the tag NodeLogger and joins the given tag and text with a space, so
     * log("x") sends " x".
     */
    fun logWithTag(tag: String, log: String) {
        sink("NodeLogger", "$tag $log")
    }
}
