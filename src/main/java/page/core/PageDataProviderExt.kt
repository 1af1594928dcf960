/*
 * Helpers over a page provider: one flattens the cards of each group in group order, building any
 * cards not yet built, and the other exposes the page adapter for a RecyclerView.
 */
package page.core

import androidx.recyclerview.widget.RecyclerView
import app.page.recycler.PageViewHolder2
import com.belberio.lib.page2.card.CardViewModel

fun PageDataProvider.getAllCards(): List<CardViewModel> {
    val cards = ArrayList<CardViewModel>()
    getGroups().forEach {
        cards.addAll(it.groupDataProvider.getCards())
    }
    return cards
}

fun PageDataProvider.toRecyclerAdapter(): RecyclerView.Adapter<PageViewHolder2> {
    return createPageAdapter()
}
