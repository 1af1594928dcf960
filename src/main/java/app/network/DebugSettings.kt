/*
 * Resolves the current backend environment from the stored host type and offers a dialog that
 * switches it. The dialog writes the new type through NetworkCentral and then relaunches the app,
 * so later getCurrentEnv calls pick the new host.
 */
package app.network

import android.annotation.SuppressLint
import app.core.CommonUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.belberio.lib.service.ILoginService
import common.AppLogger
import network.HttpHost
import network.NetworkCentral

class DebugSettings {
    companion object {
        fun getCurrentEnv(hostType: Int? = null): HttpHost {
            // An explicit hostType bypasses the stored value, and NetworkEnv.fromId maps unknown
            // ids to production.
            val type = hostType ?: NetworkCentral.getHostType(Utils.getApp())
            return NetworkEnv.fromId(type)
        }

        /** 仅生产环境返回 true */
        fun isProduction(): Boolean {
            val type = getCurrentEnv().type
            AppLogger.i("NetworkConfig", "httpHostType:$type")
            return type == 5
        }

        /** 环境切换 */
        @SuppressLint("CheckResult")
        fun showEnvSwitchDialog() {
            // Fixed display order DEV, TEST, UAT, gray, production, which is types 1, 2, 0, 4, 5.
            val hosts = listOf(getCurrentEnv(1), getCurrentEnv(2), getCurrentEnv(0), getCurrentEnv(4), getCurrentEnv(5))
            val names = hosts.map { "${it.name}：${it.httpBaseUrl}" }
            val current = getCurrentEnv().run { hosts.first { it.type == this.type } }
            val currentId = hosts.indexOf(current)
            val topActivity = ActivityUtils.getTopActivity()
            MaterialDialog(topActivity).apply {
                title(text = "网络环境选择")
                listItemsSingleChoice(
                    items = names + CommonUtils.buildDeviceInfo(),
                    initialSelection = currentId
                ) { _, index, _ ->
                    if (index >= hosts.size) return@listItemsSingleChoice
                    NetworkCentral.setHostType(context, hosts[index].type)
                    AppLogger.e("showNetworkChangeDialog", "service change to ${hosts[index].name}")
                    // The relaunch goes through the login service's runAfterLogin, after the new
                    // type has already been stored.
                    ARouter.getInstance().navigation(ILoginService::class.java).runAfterLogin {
                        com.blankj.utilcode.util.AppUtils.relaunchApp(true)
                    }
                }
                show()
            }
        }
    }

}
