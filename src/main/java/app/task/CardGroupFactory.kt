/*
 * createItem returns null for every card model, because the when has only an else branch.
 */
package app.task

import app.page.card.CardItemBase
import app.page.card.CardViewModelFactory
import app.page.card2.CardGroup
import com.belberio.lib.page.model.CardModel

internal class CardGroupFactory : CardViewModelFactory {
    override fun createItem(
        cardModel: CardModel<*>,
        groupViewModel: CardGroup
    ): CardItemBase<CardModel<*>>? {

        return when (cardModel) {

            else -> null
        }
    }
}
