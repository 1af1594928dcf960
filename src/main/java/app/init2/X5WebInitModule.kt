/*
 * Starts the X5 web engine at app start, lets it download its core off Wi-Fi, and only logs the
 * outcome the callback reports.
 */
package app.init2

import android.app.Application
import app.log.AppLogger
import app.startup.BaseAppInitializer
import com.tencent.smtt.sdk.QbSdk

/**
 * 静默初始化腾讯X5
 */
class X5WebInitModule : BaseAppInitializer() {

    override fun onCreate(application: Application) {
        // Set before initX5Environment so that the download started by that init can use it.
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(application, X5InitCallback())
    }

    class X5InitCallback : QbSdk.PreInitCallback {

        override fun onCoreInitFinished() {
        }

        override fun onViewInitFinished(isFinished: Boolean) {
            // x5內核初始化完成的回調，為true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
            AppLogger.info("TBSX5InitModule", " onViewInitFinished is $isFinished")
        }
    }
}
