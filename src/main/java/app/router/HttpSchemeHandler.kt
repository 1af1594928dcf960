/*
 * Validates a plain web URI by requiring a non-empty host and checking it with registerScheme.
 * Failures are reported through onError with code 262 or 263.
 */
package app.router

import android.net.Uri

/**
 * 普通 http/https：校验host不为空且已注册
 * */
class HttpSchemeHandler(override val uri: Uri) : SchemeHandler {

    override fun validate(onError: (code: Int, message: String, cause: Throwable?) -> Unit): Boolean {
        // 要求 host 不为空
        val host = uri.host
        if (host.isNullOrEmpty()) {
            onError(262, "host is empty: $host", null)
            return false
        }

        // 校验 host 是否已注册
        if (!host.registerScheme()) {
            // Only the host itself is passed as the message for this code.
            onError(263, "${uri.host}", null)
            return false
        }
        return true
    }
}
