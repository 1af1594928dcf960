/*
 * Binds a meter attachment card. It shows the model's title and sets up the image picker grid,
 * with the camera offered only when editing is enabled. It then loads the model's existing file
 * URLs into the picker. When the picker reports a change, the model's list is replaced with
 * OssImage entries built from the picked paths.
 */
package app.garsarel.card

import app.core.BaseItem
import app.layout.LayoutIds
import com.belberio.cpms.module_workbench.databinding.CardGarsaRelAttachmentBinding
import com.belberio.lib.common.view.picker.ImagePicker
import com.belberio.lib.page.adapter.PageViewHolder
import form2.OssImage
import meter.model.MeterAttachmentModel

class GarsaRelAttachmentItem(data: MeterAttachmentModel):BaseItem<MeterAttachmentModel>(data) {
    override fun getLayoutId(): Int =
        LayoutIds.card_meter_detail_attachment
    var imagePicker: ImagePicker? = null

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val binding = holder.bindingOf<CardGarsaRelAttachmentBinding>() ?: return

        imagePicker = binding.imagePicker

        binding.title.text = model.detailTitle

        imagePicker?.setupGrid(
            showCamera = model.editEnable
        ) { _, _, images ->
            model.list?.clear()
            model.list?.addAll(images.map {
                OssImage(it.path, null)
            })
        }

        // Entries without an ossFileUrl are left out; a null list gives the picker an empty
        // selection.
        imagePicker?.setSelectedList(model.list?.mapNotNull { it.ossFileUrl }?: emptyList())
    }
}
