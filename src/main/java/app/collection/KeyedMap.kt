package app.collection

/** One value per key, in the order the keys were first put. */
typealias KeyedMap<K, V> = LinkedHashMap<K, V>
