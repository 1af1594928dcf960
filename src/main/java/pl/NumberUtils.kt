package pl

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {
    /** [dividend] / [divisor] as decimal texts, kept to 10 places; null when either is not a number or the divisor is 0. */
    fun divide(dividend: String, divisor: String): Double? {
        val a = dividend.toBigDecimalOrNull() ?: return null
        val b = divisor.toBigDecimalOrNull()?.takeIf { it.signum() != 0 } ?: return null
        return a.divide(b, 10, RoundingMode.HALF_UP).toDouble()
    }
}
