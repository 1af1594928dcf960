/*
 * Builds a card item for a model, returning null when it does not handle it so CardFactoryRegistry
 * can ask the next factory.
 */
package app.page.card

import app.page.card2.CardGroup
import com.belberio.lib.page.model.CardModel

interface CardViewModelFactory {

    fun createItem(
        cardModel: CardModel<*>,
        groupViewModel: CardGroup,
    ) : CardItemBase<CardModel<*>>?
}
