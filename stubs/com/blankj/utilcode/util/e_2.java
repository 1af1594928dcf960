// Minified NotificationUtils of AndroidUtilCode: a areNotificationsEnabled, b cancel, d and e notify; a_2 ChannelConfig (b its default, c setImportance).
package com.blankj.utilcode.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class e_2 {
    private e_2() {
    }

    public static boolean a() {
        return NotificationUtils.areNotificationsEnabled();
    }

    public static void b(int id) {
        NotificationUtils.cancel(id);
    }

    /** Notifies on the channel of channelConfig, with a builder of the minified type its callers chain. */
    public static void d(int id, a_2 channelConfig, Utils.Consumer<m1.s_2.c_2> consumer) {
        Context app = Utils.getApp();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = channelConfig.config.getNotificationChannel();
            manager.createNotificationChannel(channel);
            channelId = channel.getId();
        }
        m1.s_2.c_2 builder = new m1.s_2.c_2(app, channelId);
        consumer.accept(builder);
        manager.notify(id, builder.build());
    }

    public static void e(int id, Utils.Consumer<m1.s_2.c_2> consumer) {
        d(id, a_2.b, consumer);
    }

    public static final class a_2 {
        public static final a_2 b = new a_2(NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG);

        final NotificationUtils.ChannelConfig config;

        private a_2(NotificationUtils.ChannelConfig config) {
            this.config = config;
        }

        public a_2 c(int importance) {
            config.setImportance(importance);
            return this;
        }
    }
}
