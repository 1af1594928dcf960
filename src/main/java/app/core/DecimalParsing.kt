package app.core

import java.math.BigDecimal

/** The amount a decimal text holds, or null when it holds none (the sales rows count that as zero). */
fun String.parseDecimal(): BigDecimal? = toBigDecimalOrNull()
