package debug

import com.belberio.lib.debug.DebugToolInit
import logging.AppLogger

/** The start-up trace that the debug tool gathers, written to the log on demand. */
object DebugTrace {
    fun flush() {
        DebugToolInit.startUpTraceData.forEach { (name, value) -> AppLogger.i("DebugTrace", "$name: $value") }
        DebugToolInit.startUpTraceData.clear()
    }
}
