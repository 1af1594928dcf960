// Minified kotlin.collections functions (Kotlin callers): w_2.Z filterNotNull, w_2.c0 first, w_2.P0 toMutableList, q0 toList.
package wr

object w_2 {
    @JvmStatic
    fun <T : Any> Z(items: Iterable<T?>): List<T> = items.filterNotNull()

    @JvmStatic
    fun <T> c0(items: List<T>): T = items.first()

    @JvmStatic
    fun <T> P0(items: Collection<T>): MutableList<T> = items.toMutableList()
}

fun <T> Iterable<T>.q0(): List<T> = toList()
