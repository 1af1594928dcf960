/*
 * Used as the default conflict callback of mergeInto; it combines an existing and an incoming
 * context value.
 */
package app.nodecontext

// Merges two values, flattening collections, into a list without duplicates or nulls
class ValueMerger : Function3<String, Any, Any, Any> {
    /**
     * The key is ignored. Elements are collected in a HashSet, so 1 merged with [1,2] gives one 1
     * and one 2.
     */
    override fun invoke(key: String, val1: Any, val2: Any): Any {
        val result = HashSet<Any>()
        when (val1) {
            is Collection<*> -> val1.forEach { value ->
                value?.let { result.add(it) }
            }

            else -> result.add(val1)
        }
        when (val2) {
            is Collection<*> -> val2.forEach { value ->
                value?.let { result.add(it) }
            }

            else -> result.add(val2)
        }
        // The list's order follows HashSet iteration, not the order of the input values.
        return result.toList()
    }
}
