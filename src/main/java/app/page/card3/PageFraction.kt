/*
 * Reads the "com.page.fraction.info" map from extraInfo; numerator, denominator and maximumCount
 * each keep their default (1, 1, Int.MAX_VALUE) when missing or not an Int.
 */
package app.page.card3

import kotlin.math.max

class PageFraction(extraInfo: Map<String, Any?>?) {
    var numerator = 1
    var denominator = 1
    var maximumCount = Int.MAX_VALUE

    init {
        val fractionInfo = extraInfo?.get("com.page.fraction.info") as? Map<*, *>
        fractionInfo?.let {
            maximumCount = it["maximumCount"] as? Int ?: Int.MAX_VALUE
            numerator = it["numerator"] as? Int ?: 1
            denominator = it["denominator"] as? Int ?: 1
        }
    }

    /**
     * Clamps to at least 1, so a zero or negative denominator still gives one column.
     */
    fun safeDenominator(): Int {
        return max(denominator, 1)
    }
}
