// Minified kotlin.collections functions (Kotlin callers): w_2.Z filterNotNull, w_2.c0 first, q0 toList.
package wr

object w_2 {
    @JvmStatic
    fun <T : Any> Z(items: Iterable<T?>): List<T> = items.filterNotNull()

    @JvmStatic
    fun <T> c0(items: List<T>): T = items.first()
}

fun <T> Iterable<T>.q0(): List<T> = toList()
