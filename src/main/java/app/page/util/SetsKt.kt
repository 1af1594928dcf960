/*
 * Returns a BoundSetCollector backed by a new ArraySet on each call.
 */
package app.page.util

fun <T> createSet(): SetCollector<T> {
   return BoundSetCollector()
}
