package app.page.card

import androidx.annotation.LayoutRes
import app.page.card2.CardGroup
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardModel

class CardBuilder2(val cardModel: CardModel<*>, val group: CardGroup) {
    /**
     * Builds a layout item for this builder's model and group; T must match the model's item type.
     */
    fun <T> createLayoutItem(@LayoutRes layoutId: Int, onBindView: (T, PageViewHolder) -> Unit): LazyCardItem<T> {
         return LayoutCardItem<T>(cardModel, group, layoutId, onBindView)
    }

    /** A layout item whose binding runs on the item itself, as the pending-order page builds its cards. */
    fun <T> makeCard(@LayoutRes layoutId: Int, onBind: T.(PageViewHolder) -> Unit): LazyCardItem<T> =
        createLayoutItem(layoutId) { item: T, holder -> item.onBind(holder) }
}
