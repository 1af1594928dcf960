/*
 * Carries a card model and its group into card construction. The item, card type and group type
 * are read once, when the builder is created. makeCard wraps the builder in a CustomCardViewModel,
 * but only when the item is an instance of T.
 */
package com.belberio.lib.page2.card

import androidx.annotation.Keep
import com.belberio.lib.page2.group.GroupViewModel
import com.belberio.lib.page2.model.CardModel
import app.card2.CustomCardViewModel
import app.page.PageLog
import app.page.recycler.PageViewHolder2

@Keep data class CardBuilder constructor (
    val cardModel: CardModel,
    val group: GroupViewModel
) {
    val model = cardModel.item
    val cardType = cardModel.type

    val groupType = group.model.type

    inline fun <reified T> makeCard(
        itemCount: Int,
        noinline onBind: (GenericCardViewModel<T>, PageViewHolder2) -> Unit
    ): GenericCardViewModel<T>? {
        // T is reified, so its runtime class can be checked here. For example, T = Any accepts any
        // non-null item. A null or mismatched item is logged and yields null.
        if (model != null && T::class.java.isAssignableFrom(model::class.java)) {
            return CustomCardViewModel<T>(this, itemCount, onBind)
        }
        PageLog.error("makeCard FAILED! model == null or T::class.java != model::class.java ${model?.javaClass}")
        return null
    }
}
