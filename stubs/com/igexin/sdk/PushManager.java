// Stand-in for Getui's PushManager (gtsdk, not served): init succeeds, the client id is a stable per-install id, nothing is received from outside.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private IUserLoggerInterface logger;
    private boolean initialized;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Generated once and kept in this install's preferences. */
    public synchronized String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getui_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("clientid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", id).apply();
        }
        return id;
    }

    /** Accepted: the stand-in needs no manifest entries of its own. */
    public void checkManifest(Context context) {
    }

    public void preInit(Context context) {
        log("preInit");
    }

    /** Registers the client as the SDK does: the app's GTIntentService then gets its client id and online state. */
    public void initialize(Context context) {
        synchronized (this) {
            initialized = true;
        }
        String clientId = getClientid(context);
        log("initialize, clientid " + clientId);
        PushDelivery.registered(context.getApplicationContext(), clientId);
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /** Click receipts are accepted once the SDK is initialised; nothing is sent. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        log("feedback task " + taskId + " action " + actionId);
        synchronized (this) {
            return initialized;
        }
    }

    void log(String message) {
        IUserLoggerInterface current = logger;
        if (current != null) {
            current.log(message);
        }
    }
}
