/*
 * Both values are added to one HashSet, which is returned as a list, so its order follows hashing
 * rather than input order; for example, [a, null] and a merge to [a].
 */
package app.menu.node2

/**
 * [SetMerger]是Map扩展方法[mergeInto]内置的处理函数。
 * 意义是将新旧合并的时候，将旧值、新值（集合则取其非空元素）去重合并，以List作为合并后的新值。
 */
class SetMerger : Function3<String, Any, Any, Any?> {
    override fun invoke(key: String, val1: Any, val2: Any): Any? {
        val set = HashSet<Any>()
        if (val1 is Collection<*>) {
            val1.forEach { if (it != null) set.add(it) }
        } else {
            set.add(val1)
        }
        if (val2 is Collection<*>) {
            val2.forEach { if (it != null) set.add(it) }
        } else {
            set.add(val2)
        }
        return set.toList()
    }
}
