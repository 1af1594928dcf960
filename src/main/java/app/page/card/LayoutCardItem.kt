/*
 * Card item with a fixed layout id. Binding hands the lazily extracted item and the view holder to
 * onBindView; the item is extracted once, on first read, and reused on every later bind.
 */
package app.page.card

import app.page.card2.CardGroup
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardModel

class LayoutCardItem<T>(
    cardModel: CardModel<*>,
    group: CardGroup,
    private val layoutId: Int,
    val onBindView: (T, PageViewHolder) -> Unit
) : LazyCardItem<T>(cardModel, group) {
    override fun getLayoutId(): Int = layoutId

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        onBindView(item, viewHolder)
    }
}
