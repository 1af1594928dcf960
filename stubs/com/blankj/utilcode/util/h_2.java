// Minified Utils of AndroidUtilCode: a = getApp.
package com.blankj.utilcode.util;

import android.app.Application;

public final class h_2 {
    private h_2() {
    }

    public static Application a() {
        return Utils.getApp();
    }
}
