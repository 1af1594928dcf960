/*
 * Carries a group's fraction layout settings, read from a nested map stored under one key in the
 * model's extra info. A field that is absent or not an Int falls back to its default, so parsing
 * never fails. Equality and hashing compare all three fields.
 */
package app.fraction

import java.io.Serializable

/**
 * 分数模块的布局信息
 */
public class FractionInfo(
    private val maximumCount: Int,
    private val numerator: Int,
    public val denominator: Int
) : Serializable {

    public companion object {

        private const val EXTRA_FRACTION_INFO = "com.page.fraction.info"

        /**
         * 从组件的 model 的扩展参数中解析得到
         */
        public fun parseFractionInfo(extraInfo: Map<String, Any?>?): FractionInfo {
            // A null extraInfo, a missing key or a non-Map value leaves values null, so every
            // field takes its default: maximumCount Int.MAX_VALUE, numerator 1, denominator 1. A
            // number stored as a Long or Double also takes the default.
            val values = (extraInfo?.get(EXTRA_FRACTION_INFO) as? Map<*,*>)
            return FractionInfo(
                maximumCount = (values?.get("maximumCount") as? Int) ?: Int.MAX_VALUE,
                numerator = (values?.get("numerator") as? Int) ?: 1,
                denominator = (values?.get("denominator") as? Int) ?: 1
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FractionInfo) return false

        if (maximumCount != other.maximumCount) return false
        if (numerator != other.numerator) return false
        if (denominator != other.denominator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = maximumCount
        result =31 * result + numerator
        result =31 * result + denominator
        return result
    }

    override fun toString(): String {
        return "FractionInfo(maximumCount=$maximumCount, numerator=$numerator, denominator=$denominator)"
    }
}
