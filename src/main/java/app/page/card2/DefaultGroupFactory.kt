/*
 * Builds an anonymous CardGroup with layout id 0 and an empty bindViewHolder; CardGroupFactory
 * uses it for unrecognised group types.
 */
package app.page.card2

import app.page4.PageGroupController
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardGroupModel

object DefaultGroupFactory {
    fun createEmptyGroup(
        model: CardGroupModel<*>, dataProvider: PageGroupController<out CardGroupAdapter>,
    ): CardGroup = object : CardGroup(model, dataProvider) {
        override fun getLayoutId(): Int = 0
        override fun bindViewHolder(viewHolder: PageViewHolder) {

        }
    }
}
