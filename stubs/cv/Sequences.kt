// Minified kotlin.sequences functions (m_2.o = firstOrNull), Kotlin callers.
package cv

object m_2 {
    @JvmStatic
    fun <T> o(sequence: Sequence<T>): T? = sequence.firstOrNull()
}
