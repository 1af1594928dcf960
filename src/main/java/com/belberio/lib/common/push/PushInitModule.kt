/*
 * Brings up push in two phases during app startup and ties log uploads to push messages.
 * attachBaseContext stores the context and runs the SDK manifest check, pre-initialization and
 * debug logging. onCreate then initializes the SDK, creates notification channels and subscribes
 * to pushFlow. onCreate reads the lateinit context, so attachBaseContext must have run first.
 */
package com.belberio.lib.common.push

import android.app.Application
import android.content.Context
import android.os.Build
import core.AppLogger
import core.DebugConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filter
import app.common.NotificationChannels
import app.startup.BaseAppInitializer
import util.collect

class PushInitModule: BaseAppInitializer() {

    private lateinit var context: Context

    /**
     * Channel ids that onCreate creates on every device.
     */
    private val workOrderTags = listOf(
        "cpms_work_order_reminder"
    )

    /**
     * 仅在小米机型上额外创建的通知渠道
     */
    private val pushTags = if (DebugConfig.isDebug()) {
        // The list is chosen once, when the module is constructed, based on DebugConfig.isDebug().
        // Both variants share the first id and differ in the second.
        arrayListOf(
            "107560",
            "109397",
        )
    } else {
        arrayListOf(
            "107560",
            "109194",
        )
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = base
        CpmsPushHelper.instance.preInit(base)
        CpmsPushHelper.instance.enableDebugLogger(base)
    }

    override fun onCreate(application: Application) {
        CpmsPushHelper.instance.initialize(application)
        NotificationChannels
            .createChannels(
            context,
            workOrderTags
        )
        // These extra channels are created only when isXiaomiDevice matches.
        if (isXiaomiDevice()) {
            NotificationChannels
                .createChannels(
                    context,
                    pushTags
                )
        }

        // msgType 10: 日志上传推送
        CpmsPushHelper.instance.pushFlow.filter {
            it.msgType == 10
        }.collect(GlobalScope) {
            AppLogger.i(
                "InitManager",
                "log upload push Arrived, start upload log...."
            )
            AppLogger.uploadLog()
        }
    }

    override fun isDelayed(): Boolean {
        return true
    }

    private fun isXiaomiDevice(): Boolean {
        // The comparison ignores case because the value is lowercased first. A null manufacturer
        // gives false, and the raw value is logged on each call.
        return Build.MANUFACTURER?.let {
            AppLogger.i(
                "MsgTag",
                "MANUFACTURER $it"
            )
            "xiaomi" == it.lowercase()
        } ?: false
    }
}
