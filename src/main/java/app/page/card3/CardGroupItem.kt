/*
 * Binds a card group into a nested RecyclerView laid out as a grid. PageFraction is read lazily
 * from model.extraInfo, and its safeDenominator sets both the grid's column count and
 * GridSpacingDecoration's span count, so layout and spacing agree. bindViewHolder first pads the
 * item view from the model layout, then sets up the recycler only when the item view is a
 * RecyclerView.
 */
package app.page.card3

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.decoration.CardDecorationCallback
import app.page.card.CardItemBase
import app.page.card2.CardGroup
import app.page.card2.CardGroupAdapter
import app.page.recycler2.createCardRecycler
import app.page4.PageGroupController
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import grid.CardGridDecoration
import page.multitype.MultiTypeCardAdapter
import ui.style.applyPadding

class CardGroupItem(
    model: CardGroupModel<*>,
    dataProvider: PageGroupController<out CardGroupAdapter>
) : CardGroup(model, dataProvider) {
    /**
     * NONE mode parses once on first access without locking, so first access is expected on one
     * thread.
     */
    private val fraction by lazy(LazyThreadSafetyMode.NONE) { PageFraction(model.extraInfo) }

    private val decoration: CardDecorationCallback by lazy(LazyThreadSafetyMode.NONE) {
        val decoration = GridSpacingDecoration(model.layout, fraction.safeDenominator())
        object : CardDecorationCallback {
            override fun offsetItem(outRect: Rect, view: View, index: Int) {
                // The card count is read from model.cards on every call, and a null list counts as
                // 0.
                decoration.computeOffsets(outRect, view, index, model.cards?.size ?: 0)
            }
        }
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        viewHolder.itemView.applyPadding((model as CardGroupModel<*>).layout)
        val view = getItemView(viewHolder)
        if (view !is RecyclerView) {
            return
        }
        view.createCardRecycler(
            layoutInfo = CardGridDecoration(2, columnCount = fraction.safeDenominator()),
            adapter = cardAdapter,
            cardDecoration = decoration,
        )
    }

    /**
     * Built once on first bind from cardViewModels, then reused by later binds of this group.
     */
    private val cardAdapter by lazy {
        MultiTypeCardAdapter<CardItemBase<CardModel<*>>>().apply {
            setList(cardViewModels)
        }
    }

}
