package util

/** Reads a number from text as the meter readings hold it; null when the text is no number. */
object NumberParser {
    fun parse(text: String): Number? = text.trim().toBigDecimalOrNull()
}
