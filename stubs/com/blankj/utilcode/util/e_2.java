// Minified NotificationUtils of AndroidUtilCode: a areNotificationsEnabled, b cancel, d and e notify; a_2 ChannelConfig (b its default, c setImportance).
package com.blankj.utilcode.util;

import androidx.core.app.NotificationCompat;

public final class e_2 {
    private e_2() {
    }

    public static boolean a() {
        return NotificationUtils.areNotificationsEnabled();
    }

    public static void b(int id) {
        NotificationUtils.cancel(id);
    }

    public static void d(int id, a_2 channelConfig, Utils.Consumer<NotificationCompat.Builder> consumer) {
        NotificationUtils.notify(id, channelConfig.config, consumer);
    }

    public static void e(int id, Utils.Consumer<NotificationCompat.Builder> consumer) {
        NotificationUtils.notify(id, consumer);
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
