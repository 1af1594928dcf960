// Stand-in only (no such class in jpush): hands messages to the app's JPushMessageReceiver subclasses, declared in its manifest, the way the SDK calls them.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import java.util.ArrayList;
import java.util.List;

public final class JPushDelivery {
    private JPushDelivery() {
    }

    /** A notification reached the device: the receiver is told, and the notification it builds is posted. */
    public static void notificationArrived(Context context, NotificationMessage message) {
        Context app = context.getApplicationContext();
        for (JPushMessageReceiver receiver : receivers(app)) {
            receiver.onNotifyMessageArrived(app, message);
            Notification notification = receiver.getNotification(app, message);
            if (notification != null) {
                NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(message.msgId != null ? message.msgId.hashCode() : 0, notification);
            }
        }
    }

    /** The user tapped the notification of [message]. */
    public static void notificationOpened(Context context, NotificationMessage message) {
        Context app = context.getApplicationContext();
        for (JPushMessageReceiver receiver : receivers(app)) {
            receiver.onNotifyMessageOpened(app, message);
        }
    }

    /** Registration finished: the receiver gets this install's registration id. */
    public static void registered(Context context) {
        Context app = context.getApplicationContext();
        for (JPushMessageReceiver receiver : receivers(app)) {
            receiver.onRegister(app, JPushInterface.getRegistrationID(app));
        }
    }

    private static List<JPushMessageReceiver> receivers(Context context) {
        List<JPushMessageReceiver> found = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            if (info.receivers == null) {
                return found;
            }
            for (ActivityInfo receiver : info.receivers) {
                try {
                    Class<?> type = Class.forName(receiver.name, false, context.getClassLoader());
                    if (JPushMessageReceiver.class.isAssignableFrom(type)) {
                        found.add((JPushMessageReceiver) type.getDeclaredConstructor().newInstance());
                    }
                } catch (ReflectiveOperationException ignored) {
                    // a receiver of another library, or one that cannot be made
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no package: nothing declared
        }
        return found;
    }
}
