/*
 * Binds one information row (title and description) and can add an action icon, chosen by the
 * item's click type, that dials or copies the row's content. Data binding fills the layout first.
 * The icon, link text and text sizes are then set by hand on the same binding.
 */
package card

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.core.BaseItem
import app.resource.LayoutIds
import app.resource.ResourceIds
import com.belberio.cpms.lib_common.databinding.CardInfoItemBinding
import com.belberio.lib.page.adapter.PageViewHolder
import form2.InfoItemModel
import text.util.setLinkTextOrGone
import ui.click.setDebouncedClickListener
import util.ToastUtils

class CardInfoModel(private val data: InfoItemModel, val textSize: Float?) : BaseItem<InfoItemModel>(data) {
    override fun getLayoutId(): Int = LayoutIds.cardInfoItem

    fun getData() = data

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        val binding: CardInfoItemBinding = holder.getBinding() ?: return
        binding.viewModel = this
        // Applies the pending binding expressions now, before the manual view changes below are
        // made.
        binding.executePendingBindings()

        // With a null click type the icon's visibility stays as the layout sets it. Any other type
        // makes the icon visible, but only types 1 and 2 set an image and a listener.
        data.clickType?.let {
            binding.ivClick.visibility = View.VISIBLE
            when (data.clickType) {
                1 -> {
                    binding.ivClick.setImageResource(ResourceIds.phoneIcon)
                    binding.ivClick.setDebouncedClickListener {
                        dialNumber(this, data.content ?: "")
                    }
                }

                2 -> {
                    binding.ivClick.setImageResource(ResourceIds.copyIcon)
                    binding.ivClick.setDebouncedClickListener {
                        copyToClipboard(this, data.content ?: "")
                    }
                }

                else -> {

                }
            }
        }

        if (data.isHtmlText) {
            binding.desc.setLinkTextOrGone(data.content)
        }

        textSize?.let {
            // Size is in sp, the TextView default unit. A null textSize keeps the layout's sizes.
            binding.title.setTextSize(it)
            binding.desc.setTextSize(it)
        }
    }

    private fun dialNumber(view: View, phone: String) {
        // Uses ACTION_VIEW on a tel: URI. Null content was already turned into an empty string,
        // which gives just "tel:".
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("tel:$phone"))
        view.context.startActivity(intent)
    }

    private fun copyToClipboard(view: View, content: String) {
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is empty; only the content is copied, as plain text.
        val clip = ClipData.newPlainText("", content)
        clipboard.setPrimaryClip(clip)
        ToastUtils.show("复制成功")
    }


}
