/*
 * Builds the item CardFactoryRegistry returns when no factory matches: its layout id is 0 and
 * binding leaves the view holder untouched.
 */
package app.page.card

import app.page.card2.CardGroup
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardModel

internal fun createEmptyItem(
    model: CardModel<*>,
    groupViewModel: CardGroup
) =
    object : CardItemBase<CardModel<*>>(model = model, groupViewModel) {
        override fun getLayoutId(): Int = 0

        override fun bindViewHolder(viewHolder: PageViewHolder) {

        }
    }
