/*
 * Extension that configures this RecyclerView for cards with the given layout, adapter and
 * optional decoration callback; the returned configurer keeps no fields.
 */
package app.page.recycler2

import androidx.recyclerview.widget.RecyclerView
import app.decoration.CardDecorationCallback
import app.page.card.CardItemBase
import com.belberio.lib.page.model.CardModel
import layout.LayoutInfo
import page.multitype.MultiTypeCardAdapter

fun RecyclerView.createCardRecycler(
    layoutInfo: LayoutInfo,
    adapter: MultiTypeCardAdapter<CardItemBase<CardModel<*>>>,
    cardDecoration: CardDecorationCallback?
) = CardRecyclerConfigurer(
    this,
    adapter,
    layoutInfo,
    cardDecoration
);
