/*
 * Binds a card group as a padded, background-colored horizontal RecyclerView whose adapter is the
 * group's lazily built one, filled with the model's cards.
 */
package page.group

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.PageInfoParser
import app.core.BaseItem
import com.belberio.cpms.lib_common.R
import com.belberio.cpms.lib_common.databinding.CardPageGroupSingleBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardGroupModel
import com.belberio.lib.page.model.CardModel
import up.b_2
import com.mikepenz.fastadapter.IItem
import form2.applyBackgroundColor
import ui.style.applyPadding

class SingleCardGroup(
    model: CardGroupModel<*>,
    cardFactory: ((CardModel<*>, BaseCardGroup) -> BaseItem<*>?)?,
) : BaseCardGroup(model, cardFactory) {

    /**
     * Parsed once at construction; null when the model has no extraInfo.
     */
    val extraConfig = model.extraInfo?.let { PageInfoParser.getPageBackgroundInfo(it) }

    override fun getLayoutId(): Int = R.layout.card_page_group_single

    override fun bindView(holder: PageViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)

        (holder.getBinding() as CardPageGroupSingleBinding?)?.run {
            viewModel = this@SingleCardGroup
            executePendingBindings()
            rootView.applyPadding(model.layout)
            rootView.applyBackgroundColor(extraConfig)

            val context = recycleView.context
            recycleView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            // Skipped when there is no card list, leaving the adapter's earlier items in place.
            model.cards?.let {
                adapter.set(it)
            }
            // Unlike MultiCardGroup, no spacing decoration, left view or post-bind hook is
            // involved here.
            recycleView.adapter = b_2.i<IItem<out RecyclerView.ViewHolder>>(adapter)
        }
    }
}
