/*
 * Opens a crash detail page in name only; the body is empty.
 */
package com.belberio.lib.debug.crash

import android.content.Context

object CrashDetailLauncher {
    fun launchCrashDetailPage(context: Context) {
    }
}
