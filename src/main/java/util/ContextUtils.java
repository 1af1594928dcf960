package util;

import android.app.Activity;
import android.content.Context;

/** Whether a context can still show things: not null, and not a finishing or destroyed page. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static boolean isValid(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
