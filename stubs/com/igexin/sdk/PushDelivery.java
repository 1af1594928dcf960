// Stand-in only (no such class in gtsdk): hands messages to the app's GTIntentService subclasses, declared in its manifest, the way the SDK calls them.
package com.igexin.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Each delivery makes a fresh instance of every GTIntentService subclass the manifest declares and
 * runs the call on the main thread, so no state carries between callbacks; a subclass that cannot
 * be created this way is only logged.
 */
public final class PushDelivery {
    private PushDelivery() {
    }

    interface Call {
        void on(GTIntentService service, Context context);
    }

    /** A notification message reached the device. */
    public static void notificationArrived(Context context, GTNotificationMessage msg) {
        deliver(context, (service, c) -> service.onNotificationMessageArrived(c, msg));
    }

    /** The user tapped the notification of [msg]. */
    public static void notificationClicked(Context context, GTNotificationMessage msg) {
        deliver(context, (service, c) -> service.onNotificationMessageClicked(c, msg));
    }

    /** A pass-through message reached the device. */
    public static void transmitMessage(Context context, GTTransmitMessage msg) {
        deliver(context, (service, c) -> service.onReceiveMessageData(c, msg));
    }

    static void registered(Context context, String clientId) {
        deliver(context, (service, c) -> {
            service.onReceiveServicePid(c, Process.myPid());
            service.onReceiveClientId(c, clientId);
            service.onReceiveOnlineState(c, true);
        });
    }

    /** Posts [call] to the main thread for each declared GTIntentService subclass. */
    private static void deliver(Context context, Call call) {
        Context app = context.getApplicationContext();
        for (Class<? extends GTIntentService> type : declaredServices(app)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    GTIntentService service = type.getDeclaredConstructor().newInstance();
                    service.attach(app);
                    call.on(service, app);
                } catch (ReflectiveOperationException e) {
                    PushManager.getInstance().log("cannot create " + type.getName() + ": " + e);
                }
            });
        }
    }

    private static List<Class<? extends GTIntentService>> declaredServices(Context context) {
        List<Class<? extends GTIntentService>> found = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return found;
            }
            for (ServiceInfo service : info.services) {
                try {
                    // Loaded without being initialised; a declared name the class loader cannot
                    // find is skipped.
                    Class<?> type = Class.forName(service.name, false, context.getClassLoader());
                    if (GTIntentService.class.isAssignableFrom(type)) {
                        found.add(type.asSubclass(GTIntentService.class));
                    }
                } catch (ClassNotFoundException ignored) {
                    // a service of another library
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // no package: nothing declared
        }
        return found;
    }
}
