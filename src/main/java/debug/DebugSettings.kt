package debug

import network.HttpHost

/** The backend settings the app runs with (app.network.DebugSettings picks the host). */
object DebugSettings {
    fun getInstance(): HttpHost = app.network.DebugSettings.getCurrentEnv()

    fun getServerConfig(): HttpHost = getInstance()

    /** Opens the debug tool (the welcome page's long press and debug entry). */
    fun showDebugTool() = com.belberio.lib.debug.DebugToolInit.starDebugTool()
}
