package utils

import com.blankj.utilcode.util.CleanUtils

/** The settings page's "clear cache": empties the app's internal and external cache folders. */
object CacheUtils {
    fun clearAll() {
        CleanUtils.cleanInternalCache()
        CleanUtils.cleanExternalCache()
    }
}
