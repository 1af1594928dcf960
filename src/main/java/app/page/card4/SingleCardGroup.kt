/*
 * Shows the group's card view models in a nested RecyclerView laid out horizontally, with one
 * adapter kept for the group. On each bind the item view is padded from the model's layout, and
 * then the list is set up.
 */
package app.page.card4

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.page.card.CardItemBase
import app.page.card2.CardGroup
import app.page.card2.CardGroupAdapter
import app.page4.PageGroupController
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import page.multitype.MultiTypeCardAdapter
import ui.style.applyPadding

/** Group type 3: its cards side by side in one row, which scrolls sideways. */
class SingleCardGroup(
    model: CardGroupModel<*>,
    dataProvider: PageGroupController<out CardGroupAdapter>,
) : CardGroup(model, dataProvider) {

    /**
     * Built on first bind and reused; NONE means no locking, so first access happens on the
     * binding thread.
     */
    private val cardAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MultiTypeCardAdapter<CardItemBase<CardModel<*>>>().apply { setList(cardViewModels) }
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        viewHolder.itemView.applyPadding(model.layout)
        // If the item view is not a RecyclerView, binding stops after the padding.
        val list = getItemView(viewHolder) as? RecyclerView ?: return
        // A fresh manager is made on each bind, because one LayoutManager cannot be attached to
        // two RecyclerViews.
        list.layoutManager = LinearLayoutManager(list.context, RecyclerView.HORIZONTAL, false)
        list.adapter = cardAdapter
    }
}
