// Minified NotificationCompat of androidx.core (s_2), with its Builder c_2: d setAutoCancel, f setContentIntent,
// g setContentText, h setContentTitle, k setPriority, l setProgress, m setSmallIcon.
package m1;

import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class s_2 {
    private s_2() {
    }

    public static class c_2 extends NotificationCompat.Builder {
        public c_2(Context context, String channelId) {
            super(context, channelId);
        }

        public c_2 d(boolean autoCancel) {
            setAutoCancel(autoCancel);
            return this;
        }

        public c_2 f(PendingIntent intent) {
            setContentIntent(intent);
            return this;
        }

        public c_2 g(CharSequence text) {
            setContentText(text);
            return this;
        }

        public c_2 h(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        public c_2 k(int priority) {
            setPriority(priority);
            return this;
        }

        public c_2 l(int max, int progress, boolean indeterminate) {
            setProgress(max, progress, indeterminate);
            return this;
        }

        public c_2 m(int icon) {
            setSmallIcon(icon);
            return this;
        }
    }
}
