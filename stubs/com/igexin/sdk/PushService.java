// Stand-in for Getui's push service (gtsdk, not served): no connection is kept; the app subclasses it to own the service.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
