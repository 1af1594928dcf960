/*
 * Holds a Context and accepts crash details, but handleCrash currently does nothing with them.
 */
package com.belberio.lib.debug.crash

import android.content.Context

class CrashHandler(private val context: Context) {
    fun handleCrash(error: ErrorInfo) {
    }

    /**
     * As a data class, instances compare by all four fields and support copy.
     */
    data class ErrorInfo(
        val crashType: Int,
        val errorType: String,
        val errorMessage: String,
        val errorStack: String
    )
}
