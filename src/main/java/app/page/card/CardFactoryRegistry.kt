/*
 * Process-wide set of DelegatingCardFactory entries, asked in the set's iteration order. It is
 * used both to build an item for a card model and to find a card type's class, and the first
 * non-null answer wins.
 */
package app.page.card

import app.page.card2.CardGroup
import app.page.util.SetCollector
import app.page.util.createSet
import com.belberio.lib.page.model.CardModel

class CardFactoryRegistry :
    CardViewModelFactory,
    SetCollector<DelegatingCardFactory> by createSet() {
    override fun createItem(
        cardModel: CardModel<*>,
        groupViewModel: CardGroup
    ): CardItemBase<CardModel<*>> {
        for (factory in set) {
            val item = factory.createItem(cardModel, groupViewModel)
            if (item != null) {
                return item
            }
        }
        // No factory matched, so an item with layout id 0 and no binding is returned, and the
        // result is never null.
        return createEmptyItem(cardModel, groupViewModel)
    }

    fun findCardClass(cardType: @CardType Int): Class<*> {
        for (cardFactory in set) {
            val cardClass = cardFactory.getCardClass(cardType)
            if (cardClass != null) {
                return cardClass
            }
        }
        // Falls back to Any when no factory knows the type.
        return Any::class.java
    }

    companion object {
        val instance: CardFactoryRegistry by lazy {
            CardFactoryRegistry()
        }
    }
}
