package paging

import app.page.recycler.PageViewHolder2
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel

/** A card of [layoutId] over this builder's model of type T, bound by [onBind] on the card (CardBuilder.makeCard). */
inline fun <reified T> CardBuilder.makeCard(layoutId: Int, noinline onBind: GenericCardViewModel<T>.(PageViewHolder2) -> Unit) =
    makeCard<T>(layoutId, onBind)
