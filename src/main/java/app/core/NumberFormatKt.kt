/*
 * Formats numeric text for display: formatGroupedNumber groups the whole part by locale and keeps
 * the fraction digits as given, while formatDecimal prints a Double with at least the given
 * fraction digits.
 */
package app.core

import java.text.NumberFormat

// 拼接数字，例如：100000 => 100,000
fun formatGroupedNumber(text: String?, emptyText: String = "---", suffixText: String = ""): String {
    if (text.isNullOrEmpty()) {
        return emptyText
    }
    try {
        val isPointIndex = text.indexOf(".")
        if (!text.contains(".")) {
            val format = NumberFormat.getInstance()
            return format.format(text.toLong()).plus(suffixText)
        }
        // In a comma-grouping locale, "1234.50" gives "1,234" plus ".50", so the fraction keeps
        // its trailing zero.
        val showNumberAfterDot = text.substring(isPointIndex + 1, text.length)
        val preDotNumber = text.substring(0, isPointIndex)

        val format = NumberFormat.getInstance()
        val formatPreDotNumber = format.format(preDotNumber.toLong())

        return formatPreDotNumber.plus(".").plus(showNumberAfterDot).plus(suffixText)
    } catch (e: Exception) {
        e.printStackTrace()
        // Text that fails to parse as a Long, such as "12a", comes back unchanged with the suffix.
        return text.plus(suffixText)
    }
}

fun formatDecimal(value: Double?, digits: Int = 2): String {
    val numberInstance = NumberFormat.getNumberInstance()
    numberInstance.isGroupingUsed = false
    numberInstance.minimumFractionDigits = digits
    // A null value returns the dash placeholder before any formatting.
    return numberInstance.format(value ?: return "---")
}
