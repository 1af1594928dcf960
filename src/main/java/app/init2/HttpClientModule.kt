package app.init2

import android.app.Application
import app.network.NetworkEnv
import app.network.NetworkErrorInterceptor
import app.network.NetworkHeaderProvider
import app.startup.BaseAppInitializer
import common.DebugConfig
import network.NetworkCentral

/**
 * Builds the app's one [NetworkCentral]: signed requests with the app headers, the session and error
 * interceptor, and the host that [NetworkEnv] gives for the stored host type.
 */
class HttpClientModule : BaseAppInitializer() {

    override fun onCreate(application: Application) {
        val central = NetworkCentral.Builder(application)
            .setDebug(DebugConfig.isDebug())
            .addDelegate(NetworkHeaderProvider(application))
            .addInterceptors(listOf(NetworkErrorInterceptor()))
            .build { NetworkEnv.fromId(it) }
        NetworkCentral.setDefaultCentral(central)
    }
}
