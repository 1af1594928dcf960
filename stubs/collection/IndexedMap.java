// Renamed androidx.collection.ArrayMap (keyAt/get/size by index), as the letter side bar (AlphaBar) uses it.
package collection;

public class IndexedMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
