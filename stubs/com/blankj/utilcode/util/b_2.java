// Minified AppUtils of AndroidUtilCode: a exitApp, b getAppIcon, f getAppPackageName, g getAppVersionCode, l installApp, m isAppDebug, o registerAppStatusChangedListener, p relaunchApp.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

public final class b_2 {
    private b_2() {
    }

    public static void a() {
        AppUtils.exitApp();
    }

    public static Drawable b() {
        return AppUtils.getAppIcon();
    }

    public static String f() {
        return AppUtils.getAppPackageName();
    }

    public static int g() {
        return AppUtils.getAppVersionCode();
    }

    public static void l(String filePath) {
        AppUtils.installApp(filePath);
    }

    public static boolean m() {
        return AppUtils.isAppDebug();
    }

    public static void o(Utils.OnAppStatusChangedListener listener) {
        AppUtils.registerAppStatusChangedListener(listener);
    }

    public static void p(boolean isKillProcess) {
        AppUtils.relaunchApp(isKillProcess);
    }
}
