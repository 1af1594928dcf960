package app.init2

import android.app.Application
import app.startup.BaseAppInitializer
import com.belberio.lib.debug.DebugToolInit
import common.AppLogger
import common.DebugConfig

/**
 * Starts the debug tool, whose menu the welcome and mine pages open, in debug builds.
 */
internal class DebugMenuModule : BaseAppInitializer() {
    override fun onCreate(application: Application) {
        if (!DebugConfig.isDebug()) return
        AppLogger.i("InitManager", "init DebugMenuModule")
        DebugToolInit.init()
    }
}
