package app.sdk

import android.content.Context
import app.logging.LoggingSdk
import app.tracking.TrackingSdk

/**
 * The listeners live in the companion, so a listener set through any launcher instance is shared
 * by every instance.
 */
class SdkLauncher(private val context: Context, private val debugMode: Boolean) {

    /**
     * SDK 初始化
     */
    fun initEvents() {
        // The event listener is read at call time, so setEventListener must run before initEvents
        // or null is passed.
        TrackingSdk.getInstance().init(context, debugMode, eventListener)
    }

    fun initLogs() {
        LoggingSdk.getInstance().init(context, debugMode, logListener)
    }

    /**
     * 设置日志输出监听
     */
    fun setLogListener(listener: LoggingSdk.Listener) {
        logListener = listener
    }

    /**
     * 设置埋点采集监听
     */
    fun setEventListener(listener: TrackingSdk.Listener) {
        eventListener = listener
    }


    companion object {

        private var logListener: LoggingSdk.Listener? = null

        private var eventListener: TrackingSdk.Listener? = null


        var logLevel: Int = 0
    }
}
