/*
 * A card item that only supplies the simple card layout, and its binding adds nothing to the base
 * item's bindView.
 */
package card

import app.core.BaseItem
import app.resource.LayoutIds
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardModel

class SimpleCardViewModel(
    model: CardModel<*>
) : BaseItem<CardModel<*>>(model) {
    override fun getLayoutId(): Int = LayoutIds.cardSimple

    override fun bindView(holder: PageViewHolder, payloads: List<Any>) = with(holder) {
        super.bindView(holder, payloads)
    }
}
