package app.filter.util

/**
 * The maps the node engine builds its request contexts in (a node's context, the selector's merged
 * result).
 */
object MapUtils {

    fun <K, V> newHashMap(): HashMap<K, V> = HashMap()

    fun newMap(): HashMap<String, Any> = HashMap()

    fun createMap(): HashMap<String, Any> = HashMap()

    /** A node context of these entries (the sort sheets' form). */
    fun createMap(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> = hashMapOf(*pairs)

    fun <V> paramsOf(vararg pairs: Pair<String, V>): HashMap<String, V> = hashMapOf(*pairs)

    /** A node's context without its null values. */
    fun toHashMap(map: Map<String, Any?>?): HashMap<String, Any> {
        val result = HashMap<String, Any>()
        map?.forEach { (key, value) -> if (value != null) result[key] = value }
        return result
    }

    /**
     * Puts source's entries into target; where both hold a list under one key, [mergeList] joins
     * them, otherwise the source's value replaces the target's.
     */
    @Suppress("UNCHECKED_CAST")
    fun mergeMap(
        target: HashMap<String, Any>,
        source: Map<String, Any>,
        mergeList: (List<Any>, List<Any>) -> List<Any>,
    ): HashMap<String, Any> {
        source.forEach { (key, value) ->
            val old = target[key]
            target[key] = if (old is List<*> && value is List<*>) mergeList(old as List<Any>, value as List<Any>) else value
        }
        return target
    }
}
