/*
 * Carries a failed page request's code, message, request and response modes, and cause.
 */
package com.belberio.lib.page.data

import androidx.annotation.Keep

@Keep
data class PageError(
    val code: Int,
    val message: String,
    val requestMode: Int,
    val responseMode: Int,
    val e: Throwable?,
)
