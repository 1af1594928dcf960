/*
 * Contract for mapping a key to an id of type V.
 */
package app.page.util

interface IdLookup<K, V> {
    fun idFor(key: K): V
}
