/*
 * Minimal key-value registry: store entries and read them back as a map.
 */
package app.util.value

interface Registry<K,V> {
    fun put(key: K,value:V)
    fun asMap(): Map<K,V>
}
