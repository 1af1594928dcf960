/*
 * Splits a detail model's attachments by file extension into pictures and other files. Other files
 * go to a vertical RecyclerView and pictures go to an image grid. The files header is hidden when
 * there are no files, and the divider is hidden when there are no pictures. The title replaces the
 * layout's text only when it is non-null.
 */
package card

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BaseItem
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.CardDetailMediaInfoBinding
import com.belberio.lib.page.adapter.PageViewHolder
import form2.Attachment
import form2.FileType
import form2.getFileTypeByExtension

class MediaInfoCard(
    model: DetailMediaInfoModel,
) : BaseItem<DetailMediaInfoModel>(model) {
    override fun layoutResId(): Int {
        return LayoutIds.MEDIA_INFO_DETAIL
    }

    override fun bind(
        holder: PageViewHolder,
        payloads: List<Any>,
    ) {
        super.bind(holder, payloads)

        val binding = holder.getBinding<CardDetailMediaInfoBinding>() ?: return
        val fileList = mutableListOf<Attachment>()
        val imageList = mutableListOf<Attachment>()
        // Every item not classed as PICTURE goes to the file list.
        for (item in model.list) {
            val type = getFileTypeByExtension(item.fileExt)
            if (type != FileType.PICTURE) {
                fileList.add(item)
            } else {
                imageList.add(item)
            }
        }
        binding.rlAttachmentList.apply {
            // A new layout manager and adapter are created on each bind, so the list shows only
            // this model's files.
            layoutManager = LinearLayoutManager(context)
            adapter =
                MediaAttachmentAdapter().apply {
                    setList(fileList)
                }
        }
        binding.attachmentOther.visibility = if (fileList.isEmpty()) View.GONE else View.VISIBLE
        binding.divider.visibility = if (imageList.isEmpty()) View.GONE else View.VISIBLE
        binding.imagePicker.apply {
            // The picker is reset before setup, so each bind refills it from scratch.
            resetPicker()
            setupGrid(50, true, false, emptyArray(), false, false, null, null)
            // Pictures without a url are dropped.
            setImageData(imageList.mapNotNull { it.url })
        }
        // Runs pending data-binding work now, rather than waiting for the next frame.
        binding.executePendingBindings()
        // A null title leaves the view's current text, which on a recycled view can be an earlier
        // card's title.
        if (model.title != null) {
            binding.tvApplyTitle.text = model.title
        }
    }
}
