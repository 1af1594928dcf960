/*
 * Shows a card whose inner list is fed by a page provider built from the model's infos, one group
 * per entry, with each group turned into a card by the private factory. Binding sets this view
 * model on the layout, attaches a 14 dp spacing decoration to the infos list and then binds the
 * provider to it.
 */
package improve2

import app.page.bindDataProvider
import app.page.createPageProvider
import app.page.util.dpToPx
import com.belberio.cpms.module_tenant.databinding.CardOtherInfoViewModelBinding
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.CardViewModel
import com.belberio.lib.page2.card.GenericCardViewModel
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import res.LayoutIds
import improve.OtherInfoModel
import app.page.recycler.PageViewHolder2
import ui.spacing.SpacingDecoration

class OtherInfoCardViewModel(builder: CardBuilder) :
    GenericCardViewModel<OtherInfoModel>(builder) {

    override fun getLayoutId(): Int = LayoutIds.card_other_info_view_model

    private object OtherInfoCardFactory : (CardBuilder) -> CardViewModel? {
        override fun invoke(p1: CardBuilder): CardViewModel = ContactInfoCard(p1)
    }

    /**
     * Runs once when the view model is constructed, so the page reflects model.infos at that
     * moment; an empty list still sets a page, just with no groups.
     */
    private val pages = createPageProvider(OtherInfoCardFactory).apply {
        // the page is only filled when there are infos
        model.infos?.let { infos ->
            setPage(
                PageModel(
                    groups = infos.map { GroupModel.createGroup(0, it) }
                )
            )
        }
    }

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        // A null binding returns early, while a non-null binding of another type makes this cast
        // throw ClassCastException.
        val binding = viewHolder.binding as CardOtherInfoViewModelBinding? ?: return
        binding.viewModel = this
        //decoration
        SpacingDecoration.builder().space(dpToPx(14f).toInt()).attachTo(binding.infos)
        binding.infos.bindDataProvider(pages)

    }

}
