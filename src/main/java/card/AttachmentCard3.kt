/*
 * Shows an attachment grid in a list card. bind gets the typed binding, sets the title, sets up
 * the picker grid and then passes the model's list to it when the list is present. imagePicker
 * holds the picker of the most recent bind.
 */
package card

import app.core.BaseItem
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.CardDetailAttachmentBinding
import com.belberio.lib.common.view.picker.ImagePicker
import com.belberio.lib.page.adapter.PageViewHolder

class AttachmentCard3(
    model: DetailAttachmentModel,
) : BaseItem<DetailAttachmentModel>(model) {
    var imagePicker: ImagePicker? = null

    override fun getLayoutId(): Int = LayoutIds.ATTACHMENT_DETAIL

    override fun bind(
        holder: PageViewHolder,
        payloads: List<Any>,
    ) {
        super.bind(holder, payloads)
        // Binds nothing when the holder has no binding of this type.
        val binding = holder.getBinding<CardDetailAttachmentBinding>() ?: return
        imagePicker = binding.imagePicker
        binding.title.text = model.detailTitle
        imagePicker?.setupGrid(0, true, false, emptyArray(), false, false, null, null)

        val list = model.list
        if (list != null) {
            imagePicker?.setSelectedList(list)
        }
    }
}
