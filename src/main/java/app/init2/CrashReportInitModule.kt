/*
 * Sets up Bugly crash reporting when the application is created, unless DebugConfig disables it. A
 * callback registered on the strategy runs for each crash. It logs the crash and passes it to
 * CrashHandler if a context was attached. It then tracks the crash through ReportManager and
 * returns a map of extra data for the report. After the SDK starts, errors logged through Logger
 * also go to Bugly.
 */
package app.init2

import android.app.Application
import android.content.Context
import app.core.Logger
import app.report2.ReportManager
import app.startup.BaseAppInitializer
import com.belberio.lib.debug.DebugToolInit
import com.belberio.lib.debug.crash.CrashHandler
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.WebView
import common.AppLogger
import common.DebugConfig
import common.DeviceUtils
import crash.CrashExtraInfo

internal class CrashReportInitModule : BaseAppInitializer() {
    private var context: Context? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        this.context = base
    }

    override fun onCreate(application: Application) {
        // Returning here skips all setup, so no callback is registered and Logger keeps whatever
        // logger it already had.
        if (DebugConfig.isCrashReportDisabled()) {
            return
        }
        AppLogger.i("InitManager", "init CrashReportInitModule")
        val strategy = CrashReport.UserStrategy(application)
        strategy.setCrashHandleCallback(object : CrashReport.CrashHandleCallback() {
            override fun onCrashHandleStart(
                crashType: Int,
                errorType: String,
                errorMessage: String,
                errorStack: String
            ): MutableMap<String, String> {
                AppLogger.i(
                    "CrashLog",
                    "---------------crash---------------- \nType：$crashType, errorType:${errorType},  \nerrMsg: ${errorMessage}, \nerrStack: ${errorStack} --------------------------------------------------------------------"
                )
                // If attachBaseContext never ran, local crash handling is skipped, but tracking
                // and the extra-data map still happen.
                context?.let {
                    val errorInfo = CrashHandler.ErrorInfo(
                        crashType,
                        errorType,
                        errorMessage,
                        errorStack
                    )
                    CrashHandler(it).handleCrash(errorInfo)
                }
                ReportManager.track("cpms_app_crash", mapOf(
                    "error_type" to errorType,
                    "error_message" to errorMessage,
                    "error_stack" to errorStack
                ))

                // This map is returned to Bugly as extra data for the crash, and a repeated key
                // overwrites the earlier value.
                val map = mutableMapOf<String, String>()
                map["x5crashInfo"] = WebView.getCrashExtraMessage(application)!!
                map["deviceId"] = DeviceUtils.getDeviceId()
                CrashExtraInfo.getInfoList().map {
                    map[it.first] = it.second
                }
                // Cleared after copying, so these entries are not attached again to a later crash.
                CrashExtraInfo.clear()
                // Crash type 4 is treated as an ANR here; only slow stacks containing the
                // com.belberio package are attached, keyed by their time.
                if (crashType == 4) {
                    // anr, 记录慢栈卡顿情况
                    DebugToolInit.getSlowStack().map {
                        // For example, a slow stack keyed 1200 whose text contains com.belberio is
                        // stored under "anr time 1200", and other stacks are dropped.
                        if (it.value.contains("com.belberio")) {
                            map["anr time ${it.key}"] = it.value
                        }
                    }
                }
                return map
            }
        })
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy)
        CrashReport.setSdkExtraData(context, "BuildType", "release")
        // Installed only after initCrashReport, so logged errors are posted through the started
        // SDK.
        Logger.setLogger(CatchedExceptionReporter())
    }

    private class CatchedExceptionReporter : Logger {
        override fun log(errorType: String, errorMessage: String, errorStack: String) {
            // The message becomes the reported Throwable's message, and the stack text travels as
            // its cause's message.
            CrashReport.postCatchedException(Throwable(errorMessage, Throwable(errorStack)))
        }
    }
}
