package card

import app.inspect.summary.BaseInfoCardModel
import app.page.bindDataProvider
import app.page.createPageProvider
import app.page.recycler.PageViewHolder2
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardBasicInfoViewModelBinding
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import infoview.CardCommonInfoItemViewModel
import recycler.lifecycleOwner

/** The food check's basic-information card: its title and one row for each entry (CardCommonInfoItemViewModel). */
class CardBasicInfoViewModel(builder: CardBuilder) : GenericCardViewModel<BaseInfoCardModel>(builder) {

    override fun getLayoutId(): Int = R.layout.card_basic_info_view_model

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        val binding = viewHolder.binding as CardBasicInfoViewModelBinding? ?: return
        binding.lifecycleOwner = viewHolder.lifecycleOwner()
        binding.viewModel = this
        binding.executePendingBindings()
        binding.content.bindDataProvider(createPageProvider { CardCommonInfoItemViewModel(it) })
            .setPage(PageModel(groups = model.infos.orEmpty().map { GroupModel.createGroup(0, it) }))
    }
}

/** The same card under the name the food check detail's card factory uses. */
typealias BaseInfoCardViewModel = CardBasicInfoViewModel
