/*
 * Adapter item for a title card: bindHolder puts this object into the title layout's binding as
 * its view model.
 */
package cardcontent

import app.core.BaseItem
import app.detail.TitleModel
import com.belberio.cpms.module_shop.databinding.CardContentTitleViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import layouts.LayoutIds

class TitleCardViewModel(model: TitleModel?) : BaseItem<TitleModel?>(model) {

    override fun getLayoutId(): Int = viewType

    override fun bindHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.bindHolder(holder, payloads)
        model ?: return
        val binding = holder.getBinding<CardContentTitleViewModelBinding>() ?: return
        binding.viewModel = this@TitleCardViewModel
        binding.executePendingBindings()
    }

    /**
     * getLayoutId returns this value, so the item's layout is LayoutIds.titleLayout.
     */
    val viewType = LayoutIds.titleLayout

}
