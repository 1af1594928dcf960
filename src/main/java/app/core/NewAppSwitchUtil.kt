/*
 * Fetches the grey-version configuration asynchronously and caches its data under this object's
 * tag, or logs the failure message. Nothing else is stored.
 */
package app.core

import app.util.collect
import cache.CacheStore
import kotlinx.coroutines.GlobalScope
import logging.AppLogger

object NewAppSwitchUtil {
    private val TAG = "NewAppSwitchUtil"

    fun loadConfig() {
        GreyVersionApi.instance.getGreyVersion().collect(GlobalScope) { greyVersionNet ->
            if (greyVersionNet.isOkWithData()) {
                // Only a response that is OK and carries data is cached, so a failed request
                // leaves any previously cached value in place.
                CacheStore.getInstance().put(TAG, greyVersionNet.data)
            } else {
                AppLogger.f(TAG, "loadConfig error:${greyVersionNet.getMessageOrDefault()}")
            }
        }
    }
}
