// Minified ActivityUtils of AndroidUtilCode: f = getTopActivity, n = startActivity(Intent), b = finishAllActivities.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Intent;

public final class a_2 {
    private a_2() {
    }

    public static Activity f() {
        return ActivityUtils.getTopActivity();
    }

    public static boolean n(Intent intent) {
        return ActivityUtils.startActivity(intent);
    }

    public static void b() {
        ActivityUtils.finishAllActivities();
    }
}
