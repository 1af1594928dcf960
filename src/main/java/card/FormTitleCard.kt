/*
 * A title card that shows a form title; unlike the header card, it supplies its layout through
 * getLayoutId.
 */
package card

import app.core.BaseItem
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.CardFormTitleBinding
import com.belberio.lib.page.adapter.PageViewHolder
import form2.FormTitleText

class FormTitleCard(
    model: FormTitleText,
) : BaseItem<FormTitleText>(model) {
    private val layoutId: Int = LayoutIds.FORM_TITLE

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun bind(
        holder: PageViewHolder,
        payloads: List<Any>,
    ) {
        super.bind(holder, payloads)
        // The binding is created from the item view on each bind call.
        val binding = CardFormTitleBinding.bind(holder.itemView)
        binding.tvTitle.text = model.title
    }
}
