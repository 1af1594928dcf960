package debug

import com.belberio.lib.debug.DebugToolInit

/** What the debug tool gathered while the app ran (the start-up trace); the about page clears it once it has copied its debug text. */
object DebugCache {
    fun clear() = DebugToolInit.startUpTraceData.clear()
}
