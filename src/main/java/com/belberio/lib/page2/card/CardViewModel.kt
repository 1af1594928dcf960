/*
 * Base for card view models. It takes the card model and group from a CardBuilder, and every
 * subclass must implement onBindCard to bind into a PageViewHolder2. The other hooks default to
 * doing nothing.
 */
package com.belberio.lib.page2.card

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.belberio.lib.page2.group.GroupViewModel
import com.belberio.lib.page2.model.CardModel
import page.core.GroupDataProvider
import app.page.recycler.PageAdapter
import app.page.recycler.PageViewHolder2

@Keep abstract class CardViewModel constructor(builder: CardBuilder) : PageViewHolder2.LayoutType {

    val cardModel = builder.cardModel

    val group = builder.group

    open fun onCreate(groupDataProvider: GroupDataProvider) {

    }

    /**
     * Lazy, so the group's data provider is read on first use rather than while the card is being
     * constructed.
     */
    val pageDataProvider by lazy {
        group.groupDataProvider.dataProvider
    }

    /**
     * 注意：当item高度发生变化时单独处理，比如回调最外层容器刷新高度
     */
    abstract fun onBindCard(viewHolder: PageViewHolder2, position: Int)

    open fun sizeForItem(itemView: View) {}

    open fun onUnbind(viewHolder: PageViewHolder2, adapter: PageAdapter) {

    }

    /**
     * Returns null by default, so creating a view holder is left to subclasses that override this.
     */
    override fun makeViewHolder(parent: ViewGroup): PageViewHolder2? {
        return null
    }
}
