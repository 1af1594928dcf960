/*
 * Presents a card group through one card: layout, offsets, view factory, clicks and binding are
 * all forwarded to the group's first card view model, which is resolved once and cached. With no
 * cards, each call does nothing and returns a default, such as layout id 0 or false for a long
 * click.
 */
package card2

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.page.card.CardItemBase
import app.page.card2.CardGroupAdapter as PageCardGroupAdapter
import app.page.card2.CardGroup
import app.page4.PageGroupController
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import ui.style.applyPadding
import ui.style.applyViewCss

/**
 * 显示单一Item
 */
class CardGroupAdapter (model: CardGroupModel<*>, dataProvider: PageGroupController<out PageCardGroupAdapter>) : CardGroup(model, dataProvider) {
    /**
     * Picked on first access and kept, so later changes to cardViewModels do not change which card
     * is used.
     */
    private val firstItem by lazy {
        if (cardViewModels.isEmpty()) null else cardViewModels.first()
    }

    override fun getLayoutId(): Int {
        return getCurrentItem()?.getLayoutId()?: 0
    }

    override fun offsetItem(outRect: Rect, view: View, position: Int) {
        getCurrentItem()?.offsetItem(outRect, view, position)
    }

    override fun createViewFactory(position: Int): ((ViewGroup,Int)->View)? {
        return getCurrentItem()?.createViewFactory(position)
    }

    override fun onItemClick(view: View, position: Int) {
        getCurrentItem()?.onItemClick(view, position)
    }

    override fun onItemLongClick(view: View, position: Int): Boolean {
        return getCurrentItem()?.onItemLongClick(view, position)?:false
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        getCurrentItem()?.onItemViewCreated(viewHolder.itemView)
        // Group padding is applied even when there is no card; the card's css is applied after it,
        // before the card binds its data.
        viewHolder.itemView.applyPadding(model.layout)
        getCurrentItem()?.let {
            viewHolder.itemView.applyViewCss(it.model.css)
            it.bindViewHolder(viewHolder)
        }
    }

    private fun getCurrentItem() : CardItemBase<out CardModel<*>>? {
        return firstItem
    }
}
