package logging

import android.app.Application
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's log. Each line goes to logcat and into a buffer that flush() (or a full buffer) appends to
 * files/logs/app.log; before init() the buffer is kept in memory only. The several names of one
 * level (e/error/f/logError, i/info/log/...) are the forms its callers use.
 */
object AppLogger {

    private var debug = true
    private var logFile: File? = null
    private val buffer = StringBuilder()
    /** Past this many buffered characters the lines go to the file, so the buffer doesn't grow for the app's life. */
    private const val FLUSH_SIZE = 64 * 1024
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)

    /** The same logger, for callers that write `AppLogger.logger.log(tag, msg)`. */
    @JvmStatic
    val logger: AppLogger get() = this

    /** Debug lines are written only when [debug] is true. */
    @JvmStatic
    fun init(debug: Boolean, application: Application) {
        this.debug = debug
        logFile = File(application.filesDir, "logs/app.log")
    }

    @JvmStatic fun d(tag: String?, msg: String?) = println(Log.DEBUG, tag, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = println(Log.DEBUG, tag, msg)
    @JvmStatic fun logDebug(tag: String?, msg: String?) = println(Log.DEBUG, tag, msg)

    @JvmStatic fun i(tag: String?, msg: String?) = println(Log.INFO, tag, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = println(Log.INFO, tag, msg)
    @JvmStatic fun logInfo(tag: String?, msg: String?) = println(Log.INFO, tag, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = println(Log.INFO, tag, msg)
    @JvmStatic fun p(tag: String?, msg: String?) = println(Log.INFO, tag, msg)
    @JvmStatic fun print(tag: String?, msg: String?) = println(Log.INFO, tag, msg)
    @JvmStatic fun record(tag: String?, msg: String?) = println(Log.INFO, tag, msg)

    @JvmStatic fun w(tag: String?, msg: String?) = println(Log.WARN, tag, msg)
    @JvmStatic fun warn(tag: String?, msg: String?) = println(Log.WARN, tag, msg)

    @JvmStatic fun e(tag: String?, msg: String?) = println(Log.ERROR, tag, msg)
    @JvmStatic fun error(tag: String?, msg: String?) = println(Log.ERROR, tag, msg)
    @JvmStatic fun f(tag: String?, msg: String?) = println(Log.ERROR, tag, msg)
    @JvmStatic fun logError(tag: String?, msg: String?) = println(Log.ERROR, tag, msg)

    /** Writes the line to the log buffer only, not to logcat. */
    @JvmStatic
    fun write(tag: String?, msg: String?) {
        synchronized(buffer) {
            buffer.append(timeFormat.format(Date())).append(' ').append(tag).append(": ").append(msg).append('\n')
        }
        if (buffer.length > FLUSH_SIZE) flush()
    }

    /** Records a tap on an entry that is followed in the log. */
    @JvmStatic
    fun recordClick() = println(Log.INFO, "Click", "recordClick")

    /** Appends the buffered lines to the log file. */
    @JvmStatic
    fun flush() {
        val file = logFile ?: return
        val text = synchronized(buffer) { buffer.toString().also { buffer.setLength(0) } }
        if (text.isEmpty()) return
        try {
            file.parentFile?.mkdirs()
            file.appendText(text)
        } catch (e: Exception) {
            Log.e("AppLogger", "flush failed: ${e.message}")
        }
    }

    @JvmStatic
    fun flushLogs() = flush()

    /** The log file is the upload's source; no upload address is configured, so it is flushed. */
    @JvmStatic
    fun uploadLog() = flush()

    private fun println(priority: Int, tag: String?, msg: String?) {
        if (priority == Log.DEBUG && !debug) return
        Log.println(priority, tag ?: "", msg ?: "null")
        write(tag, msg)
    }
}
