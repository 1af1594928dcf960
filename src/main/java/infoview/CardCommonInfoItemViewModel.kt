package infoview

import android.content.Intent
import android.net.Uri
import android.view.View
import app.common.ClipboardHelper
import app.core.previewPictures
import app.inspect.summary.BaseInfoCardModel
import app.page.recycler.PageViewHolder2
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardCommonInfoItemViewModelBinding
import com.belberio.lib.page2.card.CardBuilder
import com.belberio.lib.page2.card.GenericCardViewModel
import recycler.lifecycleOwner
import ui.click.setDebouncedClickListener

/** One entry of an information card: its name and text (the binding shows them by the entry's type); type 3 can be copied. */
class CardCommonInfoItemViewModel(builder: CardBuilder) : GenericCardViewModel<BaseInfoCardModel.Item>(builder) {

    override fun getLayoutId(): Int = R.layout.card_common_info_item_view_model

    override fun onBindCard(viewHolder: PageViewHolder2, position: Int) {
        val binding = viewHolder.binding as CardCommonInfoItemViewModelBinding? ?: return
        binding.lifecycleOwner = viewHolder.lifecycleOwner()
        binding.viewModel = this
        binding.executePendingBindings()
        binding.copied.setDebouncedClickListener { onCopied(this) }
    }

    // the layout's handlers: copy the text, preview the images, call the first employee
    fun onCopied(view: View) = ClipboardHelper.copyText(model.name.orEmpty(), model.data?.text)

    fun onPreview(view: View) {
        val pictures = model.data?.images.orEmpty().mapNotNull { it.ossFileUrl }
        if (pictures.isNotEmpty()) previewPictures(0, pictures)
    }

    fun onCall(view: View) {
        val phone = model.data?.employees?.firstOrNull()?.phone ?: return
        view.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
