// Renamed androidx.collection.ArrayMap, as a fully qualified Kotlin use names it.
package y0

typealias ArrayMap<K, V> = androidx.collection.ArrayMap<K, V>
