/*
 * Adapter item that binds an attachment model to its card layout and exposes flags, taken from
 * that model, telling the layout whether the attachment text, the creator name, or both are
 * non-empty.
 */
package cardcontent

import android.text.TextUtils
import app.core.BaseItem
import app.detail.AttachmentModel
import com.belberio.cpms.module_shop.databinding.CardContentAttachmentViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import layouts.LayoutIds
import observable.ObservableValue

class AttachmentCardViewModel(model: AttachmentModel?) : BaseItem<AttachmentModel?>(model) {

    override fun getLayoutId(): Int = viewType

    override fun bindHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.bindHolder(holder, payloads)
        model ?: return
        val binding = holder.getBinding<CardContentAttachmentViewModelBinding>() ?: return
        binding.viewModel = this@AttachmentCardViewModel
        binding.executePendingBindings()
    }

    /**
     * These flags are computed once, when the item is built, from the model passed in. A null
     * model or a null field makes TextUtils.isEmpty return true, so the flag is false.
     */
    val hasTitle = ObservableValue(!TextUtils.isEmpty(model?.attachmentText))

    val hasSubtitle = ObservableValue(!TextUtils.isEmpty(model?.createdByName))

    val hasTitleAndSubtitle = ObservableValue(!TextUtils.isEmpty(model?.attachmentText) && !TextUtils.isEmpty(model?.createdByName))

    val viewType = LayoutIds.attachmentLayout

}
