/*
 * Pairs the type-to-class lookup inherited from CardClassRegistry with a wrapped factory that
 * createItem forwards to, so one CardFactoryRegistry entry answers both kinds of lookup.
 */
package app.page.card

import app.page.card2.CardGroup
import com.belberio.lib.page.model.CardModel

open class DelegatingCardFactory(val cardViewModelFactory: CardViewModelFactory) : CardClassRegistry(), CardViewModelFactory {
    override fun createItem(
        cardModel: CardModel<*>,
        groupViewModel: CardGroup,
    ): CardItemBase<CardModel<*>>? {
        return cardViewModelFactory.createItem(cardModel, groupViewModel)
    }
}
