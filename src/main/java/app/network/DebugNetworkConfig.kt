/*
 * Holds a process-wide debug flag read by the header provider, and init starts an update check
 * with the application context.
 */
package app.network

import app.upgrade.UpgradeService
import com.blankj.utilcode.util.Utils

// debug网络开关对象
object DebugNetworkConfig {
    private var enabled = false
    
    fun isEnabled(): Boolean {
        return enabled
    }
    
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun init() {
        UpgradeService().checkUpdate(Utils.getApp())
    }
}
