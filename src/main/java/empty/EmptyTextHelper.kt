package empty

/** The prompt a list shows when its first page brings no items. */
class EmptyTextHelper private constructor(private val text: () -> String) {
    fun text(): String = text.invoke()

    companion object {
        fun create(text: () -> String) = EmptyTextHelper(text)
    }
}
