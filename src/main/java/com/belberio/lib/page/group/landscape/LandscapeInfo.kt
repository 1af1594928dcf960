/*
 * Reads landscape group settings from the nested map stored under "com.page.landscape.info" in
 * extraInfo.
 */
package com.belberio.lib.page.group.landscape

import androidx.annotation.Keep

@Keep
class LandscapeInfo(extraInfo: HashMap<String, Any>?) {
    var isPagingEnabled: Boolean = false
    var autoPageInterval: Double = 0.0
    var pageIndicatorEnabled: Boolean = false
    var maskCornerRadius: Double = 0.0

    init {
        // A null extraInfo, a missing key or a non-map value leaves every field at its false or
        // 0.0 default.
        val info = extraInfo?.get("com.page.landscape.info") as? Map<String, Any>
        if (info != null) {
            isPagingEnabled = info["isPagingEnabled"] as? Boolean ?: false
            // Only a real Double is accepted; an Int such as 3 fails the cast and yields 0.0.
            autoPageInterval = info["autoPageInterval"] as? Double ?: 0.0
            pageIndicatorEnabled = info["pageIndicatorEnabled"] as? Boolean ?: false
            maskCornerRadius = info["maskCornerRadius"] as? Double ?: 0.0
        }
    }

}
