/*
 * Builds the map of shared report fields and keeps the last seen app version code in the key-value
 * store, so each report can say whether the app changed version.
 */
package app.report2

import android.os.Build
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.AppUtils
import app.util.DeviceInfo
import app.util.KeyValueStore

/**
 * 通用公共参数
 */
class CommonParamsProvider {
    companion object {

        fun getCommonParams(): Map<String, Any> {
            return mutableMapOf<String, Any>().apply {
                put("platform", "Android")
                put("appVersion", AppUtils.getAppVersionCode())
                put("brand", Build.BRAND)
                put("model", DeviceInfo.getModel())
                put("operator", NetworkUtils.getNetworkOperatorName())
                put("isRegister", ReportManager.isDataCollectEnabled())
                // Calling this writes the stored version, so isFirst is true only in the first map
                // built after the version code rises.
                put("isFirst", checkAppVersionUpdated())
                put("sdkType", "Android")
                put("sdkVersion", "4.5.13")
                ReportManager.getUserId()?.let { put("user_id", it) }
            }
        }

        fun checkAppVersionUpdated(): Boolean {
            val preVersionCode = KeyValueStore.getInstance().getInt("report_AppVersion", 0)
            val nowVersionCode = AppUtils.getAppVersionCode()
            // Example: on a fresh install the stored value is 0 and the current one is 45, so this
            // returns true and stores 45. The next call sees 45 > 45 as false. A lower version
            // never overwrites the stored one.
            if (nowVersionCode > preVersionCode) {
                KeyValueStore.getInstance().put("report_AppVersion", nowVersionCode)
                return true
            }
            return false
        }
    }
}
