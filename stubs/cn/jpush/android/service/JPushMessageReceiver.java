// Stand-in for JPush's message receiver (jpush, not served): the app's subclass, declared in its manifest, gets the SDK's callbacks from JPushDelivery.
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /** Messages come through JPushDelivery, not as broadcasts. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** The notification shown for [message]: its title and content on the app's icon. */
    @SuppressWarnings("deprecation")
    public Notification getNotification(Context context, NotificationMessage message) {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26 && message.notificationChannelId != null
                ? new Notification.Builder(context, message.notificationChannelId)
                : new Notification.Builder(context);
        int icon = context.getApplicationInfo().icon;
        return builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setAutoCancel(true)
                .build();
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
