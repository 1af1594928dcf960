/*
 * Maps a CardBuilder's cardType to its card view model: 1 gives the basic-info card, 2 gives the
 * related-order card, and any other type yields null.
 */
package com.torrerex.check.foodCheck.detail

import card.BaseInfoCardViewModel
import card.RelatedOrderCardViewModel
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel

object CardFactory : (CardBuilder) -> CardViewModel? {
    override fun invoke(builder: CardBuilder): CardViewModel? {
        return when (builder.cardType) {
            1 -> BaseInfoCardViewModel(builder)
            2 -> RelatedOrderCardViewModel(builder)
            else -> null
        }
    }
}
