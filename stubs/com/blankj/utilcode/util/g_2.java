// Minified ThreadUtils of AndroidUtilCode: j runOnUiThread, k runOnUiThreadDelayed, d getIoPool, i getSinglePool.
package com.blankj.utilcode.util;

import java.util.concurrent.ExecutorService;

public final class g_2 {
    private g_2() {
    }

    public static void j(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void k(Runnable runnable, long delayMillis) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }

    public static ExecutorService d() {
        return ThreadUtils.getIoPool();
    }

    public static ExecutorService i() {
        return ThreadUtils.getSinglePool();
    }
}
