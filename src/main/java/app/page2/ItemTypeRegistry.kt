/*
 * Keeps one process-wide, lazily created registry of card-class lookups and turns an integer type
 * into a class by asking each lookup in turn.
 */
package app.page2

import app.page.card.CardClassRegistry
import app.page.util.SetCollector
import app.page.util.createSet

class ItemTypeRegistry private constructor(): SetCollector<CardClassRegistry> {

    private val registry = createSet<CardClassRegistry>()

    override val set: Set<CardClassRegistry>
        get() = registry.set

    override fun add(value: CardClassRegistry) {
        registry.add(value)
    }

    fun getTypeClass(type: Int): Class<*> {
        // The first lookup, in the set's iteration order, that returns non-null wins; types no
        // lookup knows fall back to Any.
        return set.firstNotNullOfOrNull { it.getCardClass(type) } ?: Any::class.java
    }

    companion object {
        private val instanceHolder = lazy { ItemTypeRegistry() }
        fun getInstance() = instanceHolder.value
    }
}
