/*
 * Adapter item for a text card whose layout reads its values from this object, which is set as the
 * binding's view model.
 */
package cardcontent

import app.core.BaseItem
import app.detail.TextModel2
import com.belberio.cpms.module_shop.databinding.CardContentTextViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import layouts.LayoutIds

class TextCardViewModel(model: TextModel2?) : BaseItem<TextModel2?>(model) {

    override fun getLayoutId(): Int = viewType

    /**
     * Skips binding when the model is null or the holder lacks the expected binding type.
     * executePendingBindings applies the values at once.
     */
    override fun bindHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.bindHolder(holder, payloads)
        model ?: return
        val binding = holder.getBinding<CardContentTextViewModelBinding>() ?: return
        binding.viewModel = this@TextCardViewModel
        binding.executePendingBindings()
    }

    val viewType = LayoutIds.textLayout

}
