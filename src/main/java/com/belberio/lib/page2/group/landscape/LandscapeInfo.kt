/*
 * Builds serializable landscape paging settings from an extra-info map that nests them under one
 * fixed key; a missing map, key or entry falls back to false or 0 instead of failing.
 */
package com.belberio.lib.page2.group.landscape

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LandscapeInfo(
    val isPagingEnabled: Boolean,
    val autoPageInterval: Int,
    val pageIndicatorEnabled: Boolean,
    val maskCornerRadius: Int,
) : Serializable {
    companion object {

        private const val KEY = "com.page.landscape.info"

        fun fromMap(extraInfo: HashMap<String, Any>?): LandscapeInfo {
            val map = extraInfo?.get(KEY) as? Map<String, Any?>
            return LandscapeInfo(
                isPagingEnabled = map?.get("isPagingEnabled") as? Boolean ?: false,
                autoPageInterval = (map?.get("autoPageInterval") as? Double)?.toInt() ?: 0,
                pageIndicatorEnabled = map?.get("pageIndicatorEnabled") as? Boolean ?: false,
                maskCornerRadius = (map?.get("maskCornerRadius") as? Double)?.toInt() ?: 0,
            )
        }
    }
}
