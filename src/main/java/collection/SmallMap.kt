package collection

/** A node view holder's listeners by key, dispatched in the order they were added. */
typealias SmallMap<K, V> = LinkedHashMap<K, V>
