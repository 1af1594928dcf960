// Minified Utils of AndroidUtilCode: a = getApp; c_2 = OnAppStatusChangedListener (a = onForeground, b = onBackground).
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;

public final class h_2 {
    private h_2() {
    }

    public static Application a() {
        return Utils.getApp();
    }

    public interface c_2 extends Utils.OnAppStatusChangedListener {
        void a(Activity activity);

        void b(Activity activity);

        @Override
        default void onForeground(Activity activity) {
            a(activity);
        }

        @Override
        default void onBackground(Activity activity) {
            b(activity);
        }
    }
}
