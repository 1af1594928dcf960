/*
 * Key-value contract that exposes its backing map as a read-only Map, with put and an indexed get.
 */
package app.page.util

interface Registry<K, V> {
    val map: Map<K, V>
    fun put(key: K, value: V)
    operator fun get(key: K): V?
}
