/*
 * Small query and scheme helpers on android.net.Uri used by the router code.
 */
package app.router

import android.net.Uri
import android.os.Bundle
import java.net.URLDecoder

fun Uri.hasNonEmptyParam(paramName: String): Boolean {
    val param = getQueryParameter(paramName)
    // An empty value, as in ?id=, counts as absent.
    return param != null && param.isNotEmpty()
}

val HTTP_SCHEMES = listOf("http", "https")
val Uri.isHttpScheme: Boolean
    get() {
        // Lowercased so HTTPS matches; a null scheme gives false.
        val scheme = scheme?.lowercase()
        return scheme in HTTP_SCHEMES
    }

val Uri.jumpUrl: String
    get() = URLDecoder.decode(getQueryParameter("jump_url"), Charsets.UTF_8.name())

val Uri.title: String?
    get() = getQueryParameter("title")

fun Uri.toBundle(): Bundle {
    return Bundle().apply {
        // Each distinct parameter name becomes one string extra holding its first value.
        queryParameterNames.forEach {
            getQueryParameter(it)?.let { param -> putString(it, param) }
        }
    }
}

/** The checks above under the object name that the web view code uses. */
object UriUtils {
    fun isHttpScheme(uri: Uri) = uri.isHttpScheme
}
