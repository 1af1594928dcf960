/*
 * Initialises logging, routing and the utility library with the application. Debug builds turn on
 * the router's log and debug modes and pass true to AppLogger.init, and other builds pass false.
 * The class declares itself delayed and disabled to BaseAppInitializer.
 */
package app.init2

import android.app.Application
import android.content.Context
import app.startup.BaseAppInitializer
import com.blankj.utilcode.util.Utils
import common.AppLogger
import common.DebugConfig
import router.RouterHelper

internal class MainAppInitModule:BaseAppInitializer(){
    private var baseContext:Context? = null
    override fun isDelayed()=true
    override fun isEnabled()=false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        this.baseContext = base
    }

    override fun onCreate(application: Application) {
        if (DebugConfig.isDebug()) {
            RouterHelper.enableLog()
            RouterHelper.enableDebug()
            AppLogger.init(true, application)
        } else {
            AppLogger.init(false, application)
        }
        Utils.init(application)
        RouterHelper.init(application)
    }
}
