package app.init2

import android.app.Application
import app.network.DebugNetworkConfig
import app.startup.BaseAppInitializer

/**
 * The network work that runs once the other modules stand: the start of [DebugNetworkConfig] (the upgrade check).
 */
class NetworkInitModule : BaseAppInitializer() {

    override fun onCreate(application: Application) {
        DebugNetworkConfig.init()
    }
}
