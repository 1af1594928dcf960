/*
 * Registry backed by a HashMap; put overwrites an existing key, and asMap returns that same map.
 */
package app.util.value

class HashMapRegistry<K,V>(private val registry: HashMap<K,V> = HashMap()):Registry<K,V>{
    override fun put(key: K, value: V) {
      asMap()[key] = value
    }

    override fun asMap(): HashMap<K, V> {
        return registry
    }
}
