/*
 * Maps card type ints to classes. Registry put and get route through the open putCardClass and
 * lookupCardClass, so a subclass that overrides those two changes every access path.
 */
package app.page.card

import app.page.util.Registry
import app.page.util.createRegistry

open class CardClassRegistry : Registry<@CardType Int, Class<*>> {
    private val cardTypes = createRegistry<@CardType Int, Class<*>>()

    override fun put(key: @CardType Int, value: Class<*>) {
        putCardClass(key, value)
    }

    override fun get(key: @CardType Int): Class<*>? {
        return lookupCardClass(key)
    }

    override val map: Map<@CardType Int, Class<*>>
        get() {
            return cardTypes.map
        }


    open fun getCardClass(cardType: @CardType Int) = lookupCardClass(cardType)

    open fun lookupCardClass(key: @CardType Int): Class<*>? {
        // Null when no class is registered for the type.
        return cardTypes[key]
    }

    open fun putCardClass(key: @CardType Int, value: Class<*>) {
        cardTypes.put(key, value)
    }
}
