package app.page.defaultgroup

import android.view.View
import android.view.ViewGroup
import app.page.card2.CardGroup
import app.page.card2.CardGroupAdapter
import app.page4.PageGroupController
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardGroupModel

/**
 * The plain group (group type 1, and multi-card groups of an unknown style): its first card is the group's view,
 * so the page adapter takes that card's layout, view factory, binding and clicks as its own.
 */
class DefaultCardGroup(
    model: CardGroupModel<*>,
    dataProvider: PageGroupController<out CardGroupAdapter>,
) : CardGroup(model, dataProvider) {

    private val card get() = cardViewModels.firstOrNull()

    override fun getLayoutId(): Int = card?.getLayoutId() ?: 0

    override fun createViewFactory(viewType: Int): ((ViewGroup, Int) -> View)? = card?.createViewFactory(viewType)

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        card?.bindViewHolder(viewHolder)
    }

    override fun onItemClick(view: View, position: Int) {
        card?.onItemClick(view, position)
    }

    override fun onItemLongClick(view: View, position: Int): Boolean = card?.onItemLongClick(view, position) ?: false
}
