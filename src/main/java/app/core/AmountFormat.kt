package app.core

import java.text.DecimalFormat

/** An amount in yuan with thousands grouping and two decimals, e.g. 1234.5 -> 1,234.50. */
fun Double.formatAmount(): String = DecimalFormat("#,##0.00").format(this)

/** This number with at least [digits] decimals and no grouping (formatDecimal's extension form). */
fun Double.formatDecimal(digits: Int): String = formatDecimal(this, digits)

/** A metric's text followed by its [unit], or the placeholder "--" when there is no value. */
fun String?.orPlaceholder(unit: String = ""): String = if (isNullOrEmpty()) "--" else this + unit
