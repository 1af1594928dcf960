/*
 * A CardGroup that returns 0 as its layout id and binds nothing to the view holder, leaving all
 * behaviour to its base.
 */
package page.cardgroup

import app.page.card2.CardGroup
import app.page.card2.CardGroupAdapter
import app.page4.PageGroupController
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardGroupModel

class CardGroupItem(
    model: CardGroupModel<*>,
    dataProvider: PageGroupController<out CardGroupAdapter>
) : CardGroup(model, dataProvider) {
    override fun getLayoutId(): Int = 0

    override fun bindViewHolder(viewHolder: PageViewHolder) {

    }
}
