/*
 * Lets a caller define a card by passing a layout id and a bind callback instead of subclassing.
 */
package app.card2

import app.page.recycler.PageViewHolder2
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel

class CustomCardViewModel<T>(
    builder: CardBuilder,
    private val layoutId: Int,
    private val onBind: (GenericCardViewModel<T>, PageViewHolder2) -> Unit
) : GenericCardViewModel<T>(builder) {
    override fun getLayoutId(): Int = layoutId

    /**
     * The callback gets this view model and the holder; position is not passed on.
     */
    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) = onBind(this, viewHolder)
}
