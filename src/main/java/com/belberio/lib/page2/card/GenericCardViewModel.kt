/*
 * Typed card view model whose model is computed lazily from cardModel.item by modelConvert. That
 * is an unchecked cast unless a subclass overrides it.
 */
package com.belberio.lib.page2.card

import androidx.annotation.Keep
import com.belberio.lib.page2.model.CardModel

@Keep abstract class GenericCardViewModel<T>(builder: CardBuilder) : CardViewModel(builder) {

    @Suppress("UNCHECKED_CAST")
    open fun modelConvert(cardModel: CardModel): T {
        return cardModel.item as T
    }

    val model by lazy {
        modelConvert(cardModel)
    }
}
