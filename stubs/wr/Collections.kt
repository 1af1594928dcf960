// Minified kotlin.collections functions (Kotlin callers): w_2.Z filterNotNull, w_2.c0 first, w_2.P0 toMutableList, q0 lastOrNull (the edit form takes the last level of a picked location path).
package wr

object w_2 {
    @JvmStatic
    fun <T : Any> Z(items: Iterable<T?>): List<T> = items.filterNotNull()

    @JvmStatic
    fun <T> c0(items: List<T>): T = items.first()

    @JvmStatic
    fun <T> P0(items: Collection<T>): MutableList<T> = items.toMutableList()
}

fun <T> List<T>.q0(): T? = lastOrNull()
