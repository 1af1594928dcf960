/*
 * Handles JPush notification callbacks. When a notification arrives, its extras JSON becomes a
 * MessageInfo that takes the notification's title and content. That MessageInfo is then saved
 * through the IMixcMessageProvider that ARouter resolves. When a notification is tapped, the
 * extras are read again to route to bizActionUrl with msgId and msgType. The message center opens
 * from the router callback, or directly when the extras are missing. Below API 26 the receiver
 * builds the notification itself.
 */
package com.belberio.lib.message

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.network.gson.safeGson
import app.util.collect as collectIn
import logger.Logger
import androidx.core.app.NotificationCompat
import messages.MessageInfo
import messages.MessageNotifications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import router.UrlRouter

class MixcMessageReceiver : JPushMessageReceiver() {
    companion object {
        const val BIZ_ACTION_URL = "bizActionUrl"
    }

    private fun toMessageInfo(message: NotificationMessage): MessageInfo {
        // Null or blank extras are parsed as "{}", which gives an empty object instead of Gson's
        // null for empty input; title and content are then copied from the notification.
        return safeGson().fromJson(message.notificationExtras.orEmpty().ifBlank { "{}" }, MessageInfo::class.java).apply {
            setTitle(message.notificationTitle)
            setContent(message.notificationContent)
        }
    }

    // Android 8.0 以下自行构建通知
    override fun getNotification(
        context: Context?, message: NotificationMessage?
    ): Notification {
        // Only below API 26 with both arguments non-null is a bare notification built, with just
        // title and text; otherwise JPush's default is used.
        return if (Build.VERSION.SDK_INT < 26 && context != null && message != null) {
            NotificationCompat.Builder(context, message.notificationChannelId)
                .setContentTitle(message.notificationTitle).setContentText(message.notificationContent)
                .build()
        } else super.getNotification(context, message)
    }

    // JPush :	收到推送下来的通知的监听。
    override fun onNotifyMessageArrived(
        context: Context?, message: NotificationMessage?
    ) {
        super.onNotifyMessageArrived(context, message)
        Logger.i("MsgCenter", "onNotifyMessageArrived: ${message}")
        message?.let {
            // A null message is skipped, and the provider is looked up again on each arrival.
            ARouter.getInstance().navigation(IMixcMessageProvider::class.java).saveMessage(toMessageInfo(it))
        }
    }

    private fun openMessageCenter() = ARouter.getInstance()
        .build("/message/center/go/main")
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .navigation()

    // JPush :	点击通知时回调的方法。
    override fun onNotifyMessageOpened(
        context: Context?, message: NotificationMessage?
    ) {
        super.onNotifyMessageOpened(context, message)
        Logger.i("MsgCenter", "onNotifyMessageOpened: ${message}")
        // Null or blank extras skip routing and fall through to openMessageCenter; extras that are
        // not valid JSON make the JSONObject constructor throw.
        message?.notificationExtras?.takeIf { it.isNotBlank() }?.let { extras ->
            val obj = JSONObject(extras)
            // optString returns an empty string for an absent key instead of throwing.
            val url = obj.optString(BIZ_ACTION_URL)
            Logger.i("MsgCenter", "parseBizActionUrl: ${url}")
            val messageId = obj.optString("msgId")
            // The registered opened-callback, if there is one, runs before routing starts.
            MessageNotifications.getOpenedCallback()?.invoke()
            UrlRouter.build(url).withParam("msgId") { messageId }
                .withParam("msgType") { obj.optString("msgType") }
                .callback { _, path, _ ->
                    Logger.i("MsgCenter", "open push url: $path")
                    // The callback's arguments go unused apart from logging the path, so every
                    // callback opens the message center.
                    openMessageCenter()
                }
                .start()
            // Looks the message up by id on a new IO scope; the result is not used here.
            ARouter.getInstance().navigation(IMixcMessageProvider::class.java)
                .findMessageById(messageId).collectIn(CoroutineScope(Dispatchers.IO))
        } ?: openMessageCenter()
    }

    // JPush : 注册成功后回调，返回注册ID。
    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        Logger.i("MsgCenter", "onRegister registrationID ${registrationId}")
    }
}
