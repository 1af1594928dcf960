/*
 * Holds a set of card factories; makeFastCard hands a model to each and returns the first non-null
 * card, or null if none gives one, and one lazily built instance is shared through getInstance.
 */
package app.core

class FastCardRegistry {
    private val factories: androidx.collection.ArraySet<(Any) -> BaseItem<*>?> = androidx.collection.ArraySet()
    fun addFactory(
        factory: (Any) -> BaseItem<*>?,
    ) {
        // Being a set, adding the same factory twice keeps one copy.
        factories.add(factory)
    }

    // 按注册顺序交给各工厂处理，返回第一个非空的卡片
    fun makeFastCard(model: Any): BaseItem<*>? {
        for (factory in factories) {
            return factory(model) ?: continue
        }
        return null
    }

    fun asSequence(): vp.c_2<Any, BaseItem<*>> = vp.c_2<Any, BaseItem<*>> { model -> makeFastCard(model) }

    companion object {
        private val instance: kotlin.Lazy<FastCardRegistry> = lazy { FastCardRegistry() }

        fun getInstance(): FastCardRegistry = instance.value
    }
}
