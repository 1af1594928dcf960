/*
 * Displays one plain title/description row of the contact detail page, and a long press copies its
 * description.
 */
package contact.detail

import app.common.ClipboardHelper
import app.contact.ContactDetailItemData
import app.core.BaseItem
import app.util.ToastUtils2
import com.belberio.commercial.module_mine.databinding.CardContactAddressDetailNormalBinding
import com.belberio.lib.page.adapter.PageViewHolder
import mine.resource.LayoutIds

class ContactNormalCard(val data: ContactDetailItemData) : BaseItem<ContactDetailItemData>(data) {
    override fun getLayoutId(): Int = LayoutIds.cardContactAddressDetailNormal

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        // Binding stops early if the holder carries no binding of this layout type.
        val binding = holder.getBinding<CardContactAddressDetailNormalBinding>() ?: return
        // Copies desc and shows a toast naming the row's title. Returning true consumes the long
        // press.
        binding.root.setOnLongClickListener {
            ClipboardHelper.copyText("", data.desc)
            ToastUtils2.show("复制${data.title}成功")
            true
        }
        binding.data = data
        binding.executePendingBindings()
    }
}
