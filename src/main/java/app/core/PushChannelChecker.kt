package app.core

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.common.AppLogger
import app.storage.KeyValueStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils

/**
 * 消息推送通道检测相关
 */
internal object PushChannelChecker {
    /**
     * 检查消息推送通道相关开关
     */
    fun runCheck() {
        // When NotificationUtils.areNotificationsEnabled() is false only the timed prompt runs; otherwise the channel is checked, the
        // timed prompt runs if it is off, and else the prompt counter goes back to 1.
        if (!NotificationUtils.areNotificationsEnabled()) {
            promptIfDue()
        } else {
            // 检查消息通道
            if (!isReminderChannelEnabled()) {
                promptIfDue()
                return
            }
            // Resetting to 1 means the next time NotificationUtils.areNotificationsEnabled() is false the prompt shows at once, with
            // no waiting period.
            KeyValueStore.getInstance().putInt("key_push_check_count", 1)
        }
    }

    /**
     * 检测工单提醒通道的开关，通道不存在时视为开启
     */
    fun isReminderChannelEnabled(): Boolean {
        // Counts as enabled below API 26 (no channels there), when the channel is absent, or when
        // RomUtils.isXiaomi() is true; otherwise it must be exactly IMPORTANCE_HIGH.
        return RomUtils.isXiaomi() || Build.VERSION.SDK_INT < 26 ||
                (Utils.getApp()
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .getNotificationChannel("cpms_work_order_reminder")
                    ?.importance?.also { AppLogger.i("PushCheck", "checkChannelImportance $it") }
                    ?.let { it == NotificationManager.IMPORTANCE_HIGH } ?: true
    }

    /**
     * 检查消息通道有没有提示
     */
    fun promptIfDue() {
        // With no stored time, the default of now makes the elapsed time zero, so counts 2 and up
        // wait a full interval.
        val lastPromptTime =
            KeyValueStore.getInstance().getLong("key_channel_importance_check", System.currentTimeMillis())
        val count = KeyValueStore.getInstance().getInt("key_push_check_count", 1)
        AppLogger.i("PushCheck", "count $count")
        // Count 1 prompts at once, count 2 after more than 86,400,000 ms (one day), count 3 and up
        // after more than 604,800,000 ms (one week).
        val needPush = when (count) {
            1 -> true            //第一次进入页面检测
            2 -> System.currentTimeMillis() - lastPromptTime > 24 * 60 * 60 * 1000  //第二次进入每隔一天提示
            else -> System.currentTimeMillis() - lastPromptTime > 7 * 24 * 60 * 60 * 1000 //第三次进来每隔一周提示
        }
        // showPrompt stores the time and raises the count, so each prompt moves the schedule to
        // the next step.
        if (needPush) {
            showPrompt(count)
        }
    }

    /**
     * 打开通道管理页面
     */
    fun openChannelSettings() {
        try {
            // The app notification settings screen with EXTRA_APP_PACKAGE exists only from API 26,
            // so older versions do nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
                ActivityUtils.startActivity(intent)
            }
        } catch (e: Exception) {
            // A failure to open settings is only logged, never thrown to the caller.
            AppLogger.error("PushCheck", e.message)
        }
    }

    /**
     * 展示提示
     */
    fun showPrompt(count: Int) {
        // The time and count are saved before the dialog shows, so a dismissed dialog still counts
        // as a prompt.
        KeyValueStore.getInstance()
            .putLong("key_channel_importance_check", System.currentTimeMillis())
        KeyValueStore.getInstance().putInt("key_push_check_count", count + 1)
        val dialog = UploadTipDialog()
        dialog.showBottomSheet { openChannelSettings() }
    }
}
