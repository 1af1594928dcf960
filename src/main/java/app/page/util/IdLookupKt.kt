/*
 * Returns a new IdGenerator, so each lookup numbers its keys from 1.
 */
package app.page.util

fun <K> createIdLookup(): IdLookup<K, Int> {
   return IdGenerator()
}
