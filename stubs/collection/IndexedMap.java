// androidx.collection's SimpleArrayMap (a served library) under the renamed name the alpha side bar uses:
// keyAt(i) walks the keys in hash order, which for Integer keys is ascending.
package collection;

public class IndexedMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
}
