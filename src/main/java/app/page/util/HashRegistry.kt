/*
 * A Registry backed by a HashMap: put replaces the earlier value for the same key, and get returns
 * null for an unknown key.
 */
package app.page.util

import java.util.HashMap

class HashRegistry<K, V>(
        override val map: HashMap<K, V> = HashMap()) : Registry<K, V> {

    override fun put(key: K, value: V) {
        map.put(key, value)
    }

    override fun get(key: K): V? {
        return map[key]
    }
}
