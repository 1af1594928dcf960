/* Minified names of androidx.collection (LIBS.md section 3): a_2 = ArrayMap, b_2 = ArraySet. */
package y0

typealias a_2<K, V> = androidx.collection.ArrayMap<K, V>
typealias b_2<E> = androidx.collection.ArraySet<E>
