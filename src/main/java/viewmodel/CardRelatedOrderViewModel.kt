/*
 * Fills the related-orders card on each bind: the layout gets this model and the holder's
 * lifecycle, then its inner list gets a fresh page of order rows.
 */
package viewmodel

import app.inspect.summary.RelatedOderCardModel
import app.page.bindDataProvider
import app.page.createPageProvider
import app.page.recycler.PageViewHolder2
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardRelatedOrderViewModelBinding
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import recycler.lifecycleOwner

/** The food check's related work orders: the card's title and one row for each order (CardOrderItemViewModel). */
class CardRelatedOrderViewModel(builder: CardBuilder) : GenericCardViewModel<RelatedOderCardModel>(builder) {

    override fun getLayoutId(): Int = R.layout.card_related_order_view_model

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        // Holders whose binding is null or of another layout are skipped.
        val binding = viewHolder.binding as CardRelatedOrderViewModelBinding? ?: return
        binding.lifecycleOwner = viewHolder.lifecycleOwner()
        binding.viewModel = this
        binding.executePendingBindings()
        // A null infos list gives an empty page; each order becomes a group of type 0, which the
        // provider turns into a CardOrderItemViewModel.
        binding.content.bindDataProvider(createPageProvider { CardOrderItemViewModel(it) })
            .setPage(PageModel(groups = model.infos.orEmpty().map { GroupModel.createGroup(0, it) }))
    }
}
