package ui

import android.util.Patterns
import com.bumptech.glide.load.model.GlideUrl

class SelfGlideUrl(url: String) : GlideUrl(url) {

    // Web urls are cached by protocol, host and path only, so the query string does not change the key
    override fun getCacheKey(): String {
        // Strings that are not web urls, or whose url cannot be parsed, keep the default key.
        if (Patterns.WEB_URL.matcher(toStringUrl()).matches()) {
            return try {
                val url = toURL()
                url.protocol + "://" + url.host + url.path
            } catch (e: Exception) {
                super.getCacheKey()
            }
        }
        return super.getCacheKey()
    }

}
