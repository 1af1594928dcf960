/*
 * Wraps a card model and its group in a CardBuilder2 for making layout items.
 */
package app.page.card

import app.page.card2.CardGroup
import com.belberio.lib.page.model.CardModel

fun CardModel<*>.toCardBuilder(group: CardGroup): CardBuilder2 {
    return CardBuilder2(this, group)
}
