/*
 * Returns a new HashRegistry, so each call gets its own empty backing map.
 */
package app.page.util

fun <K, V> createRegistry(): Registry<K, V> {
   return HashRegistry()
}
