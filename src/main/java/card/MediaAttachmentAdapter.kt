/*
 * Fills each attachment row of a quick adapter list with a light grey rounded background, an icon
 * chosen from the file extension, the file name and the size.
 */
package card

import com.chad.library.adapter.base.BaseQuickAdapter
import app.core.setSolidBackgroundColor
import app.resource.LayoutIds
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.cpms.lib_common.databinding.ItemMediaAttachmentBinding
import form2.Attachment
import form2.getFileIcon

class MediaAttachmentAdapter : BaseQuickAdapter<Attachment, BaseViewHolder>(LayoutIds.itemMediaAttachment) {

    override fun convert(holder: BaseViewHolder, item: Attachment) {
        // Binds the existing item view afresh on every convert call instead of keeping the
        // binding.
        val binding = ItemMediaAttachmentBinding.bind(holder.itemView)
        binding.root.setSolidBackgroundColor("#F9F9F9", 4)

        binding.ivAttachment.setImageDrawable(
            getFileIcon(
                Utils.getApp(), item.fileExt
            )
        )
        binding.tvAttachmentTittle.text = item.fileName
        // Shows the raw numeric size via toString, without unit formatting.
        binding.tvAttachmentSize.text = item.fileSize.toString()
    }
}
