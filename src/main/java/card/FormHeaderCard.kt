/*
 * A header card that shows a form header's title; it supplies its layout through layoutResId.
 */
package card

import app.core.BaseItem
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.CardFormHeaderBinding
import com.belberio.lib.page.adapter.PageViewHolder
import form2.FormHeaderText

class FormHeaderCard(
    model: FormHeaderText,
) : BaseItem<FormHeaderText>(model) {
    private val layoutId: Int = LayoutIds.FORM_HEADER

    override fun layoutResId(): Int {
        return layoutId
    }

    override fun bind(
        holder: PageViewHolder,
        payloads: List<Any>,
    ) {
        super.bind(holder, payloads)
        // The binding is created from the item view on every bind rather than taken from the
        // holder.
        val binding = CardFormHeaderBinding.bind(holder.itemView)
        binding.tvTitle.text = model.title
    }
}
