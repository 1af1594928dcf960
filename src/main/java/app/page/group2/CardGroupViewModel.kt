/*
 * Group view model that shows a group as its first card, passing the layout id, view holder
 * creation and binding to that card.
 */
package app.page.group2

import android.view.ViewGroup

import com.belberio.lib.page2.card.CardViewModel
import com.belberio.lib.page2.group.GroupBuilder
import com.belberio.lib.page2.group.GroupViewModel

import app.page.recycler.PageViewHolder2

/**
 * Description :通过卡片来创建组
 */
class CardGroupViewModel(builder: GroupBuilder) : GroupViewModel(builder) {

    val card: CardViewModel? by lazy {
        groupDataProvider.getCards().firstOrNull()
    }
    /**
     * The lazy card is read during construction, so a group with no cards gets layout id 0 and a
     * null view holder.
     */
    private val layoutId = card?.getLayoutId() ?: 0

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun makeViewHolder(parent: ViewGroup): PageViewHolder2? {
        return card?.makeViewHolder(parent)
    }

    override fun onBindGroup(viewHolder: PageViewHolder2, position: Int) {
        viewHolder.bindCard(card, position)
    }
}
