// Minified NotificationCompat of androidx.core (i_2), with its Builder c_2: g setContentText, h setContentTitle,
// a build.
package m0;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class i_2 {
    private i_2() {
    }

    public static class c_2 extends NotificationCompat.Builder {
        public c_2(Context context, String channelId) {
            super(context, channelId);
        }

        public c_2 g(CharSequence text) {
            setContentText(text);
            return this;
        }

        public c_2 h(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        public Notification a() {
            return build();
        }
    }
}
