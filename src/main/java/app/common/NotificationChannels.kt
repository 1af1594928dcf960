/*
 * Builds Android notification channels from channel ids. Each id gets a high-importance channel
 * with lights and vibration, and a display name from a fixed table. Two of the ids also get the
 * app's bundled notification sound. createChannels is the entry point and does nothing below API
 * 26. createChannel returns null there, so mapNotNull drops that id.
 */
package app.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import app.log.AppLogger
import app.resource.SoundIds

fun createChannel(context: Context, channelId: String): NotificationChannel? {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null

    val channelName = getChannelName(channelId)
    val channel = NotificationChannel(
        channelId,
        channelName,
        NotificationManager.IMPORTANCE_HIGH
    ).apply {
        enableLights(true)
        enableVibration(true)
        // 工单提示与待办提醒渠道使用自定义铃声
        if (channelId == "cpms_work_order_reminder" || channelId == "109194") {
            val soundUri = getSoundUri(context)
            AppLogger.info("MsgTag", "sound uri : $soundUri")
            setSound(
                soundUri,
                android.media.AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )
        }
    }
    return channel
}

/**
 * Unknown ids get an empty name. "107560" and "109397" are named here, but createChannel gives
 * them no custom sound.
 */
fun getChannelName(channelId: String): String = when (channelId) {
    "cpms_work_order_reminder", "107560" -> "工单提示"
    "109194", "109397" -> "待办提醒"
    else -> ""
}

fun getSoundUri(context: Context): Uri {
    return Uri.parse("android.resource://${context.packageName}/${SoundIds.notificationSound}")
}

fun Context.createChannels(channels: List<String>) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

    val manager = getSystemService(NotificationManager::class.java)
    manager.createNotificationChannels(
        channels.mapNotNull { channelId ->
            createChannel(this, channelId)
        }
    )
}

/** The channel functions under the object name that PushInitModule calls. */
object NotificationChannels {
    fun createChannels(context: Context, channels: List<String>) = context.createChannels(channels)
}
