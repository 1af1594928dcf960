/*
 * When run, passes fixed literal build values to DebugConfig.initBuildInfo, starting with a false
 * flag, and declares itself disabled through isEnabled.
 */
package app.init2

import android.app.Application
import android.content.Context
import app.startup.BaseAppInitializer
import common.DebugConfig

internal class VersionInitModule : BaseAppInitializer() {
    private var baseContext: Context? = null
    override fun isEnabled() = false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        this.baseContext = base
    }

    override fun onCreate(application: Application) {
        DebugConfig.initBuildInfo(false, 1260000, "1.26.0", "a92cb5baa", "origin/release/v1.26.0", "2025-10-21 18:47:12", "release")
    }
}
