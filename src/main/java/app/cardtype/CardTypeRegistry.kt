package app.cardtype

import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import com.belberio.lib.page2.card.CardViewModelProvider

/**
 * The built-in card factories by card type; CardViewModelProvider tries them after the added ones.
 */
class CardTypeRegistry private constructor() {

    fun addFactory(factory: (CardBuilder) -> CardViewModel?) {
        CardViewModelProvider.instance.buildIn.add(factory)
    }

    companion object {
        val instance: CardTypeRegistry by lazy { CardTypeRegistry() }
    }
}
