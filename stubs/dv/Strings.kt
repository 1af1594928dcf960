// Minified kotlin.text functions (Kotlin callers): r_2.k toIntOrNull, r_2.j toDoubleOrNull, s_2.m toIntOrNull,
// u_2.I contains(other, ignoreCase), w_2.T0 and T0 take.
package dv

object r_2 {
    @JvmStatic
    fun k(text: String): Int? = text.toIntOrNull()

    @JvmStatic
    fun j(text: String): Double? = text.toDoubleOrNull()
}

object s_2 {
    @JvmStatic
    fun m(text: String): Int? = text.toIntOrNull()
}

object u_2 {
    @JvmStatic
    fun I(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

object w_2 {
    @JvmStatic
    fun T0(text: String, n: Int): String = text.take(n)
}

fun String.T0(n: Int): String = take(n)
