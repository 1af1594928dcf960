/*
 * Shows a plain info row and copies its content on demand. onCopied writes model.content as a
 * plain-text clip with an empty label, replacing the current primary clip. It then shows a toast
 * that names the copied text.
 */
package ui.info

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.core.BaseItem
import app.model3.CommonInfoItemModel
import com.belberio.cpms.lib_common.R
import com.belberio.cpms.lib_common.databinding.CardItemCommonInfoBinding
import com.belberio.lib.page.adapter.PageViewHolder
import pl.ToastUtils2

class CopyInfoItem(model: CommonInfoItemModel) : BaseItem<CommonInfoItemModel>(model) {
    private val layoutId: Int = R.layout.card_item_common_info

    val data: CommonInfoItemModel get() = model

    fun onCopied(view: View) {
        val clipboard =
            view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", model.content)
        clipboard.setPrimaryClip(clip)
        ToastUtils2.show("复制${model.content}成功")
    }

    override fun layoutResId(): Int {
        return layoutId
    }

    /**
     * The layout binds to this item, so the binding's click handlers reach onCopied.
     */
    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)

        // bind attaches to the existing item view rather than inflating one. The item is set as
        // viewModel, so the layout's handlers can call onCopied.
        CardItemCommonInfoBinding.bind(holder.itemView).let {
            it.viewModel = this
            it.executePendingBindings()
        }
    }
}
