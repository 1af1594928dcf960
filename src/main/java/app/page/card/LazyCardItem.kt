/*
 * Card item that derives its typed item from the card model once, on first read.
 */
package app.page.card

import app.page.card2.CardGroup
import com.belberio.lib.page.model.CardModel

abstract class LazyCardItem<T>(
    cardModel: CardModel<*>,
    group: CardGroup?
) : CardItemBase<CardModel<*>>(cardModel, group) {
    /**
     * Being lazy, extractItem runs on first read rather than during construction, so overrides may
     * use subclass fields.
     */
    val item: T by lazy { extractItem(model) }

    open fun extractItem(cardModel: CardModel<*>): T {
        // Unchecked cast, so a wrong T fails where the item is used, not here.
        return cardModel.item as T
    }
}
