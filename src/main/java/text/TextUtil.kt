package text

/** Text for a label: the text itself, or "--" when there is none. */
object TextUtil {
    fun format(text: String?): String = if (text.isNullOrEmpty()) "--" else text
}
