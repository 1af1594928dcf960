package util

/** Null-safe string checks. */
object StringChecker {
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
