package page.card

import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import com.belberio.lib.page2.card.CardViewModelProvider

/**
 * The default card handling: the cards that CardViewModelProvider's factories make.
 */
class DefaultCardFactory private constructor() {

    fun create(builder: CardBuilder): CardViewModel? = CardViewModelProvider.instance.makeViewModel(builder)

    companion object {
        val instance: DefaultCardFactory by lazy { DefaultCardFactory() }
    }
}
