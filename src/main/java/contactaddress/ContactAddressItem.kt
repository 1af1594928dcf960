/*
 * Binds one contact-address search result into its card layout and forwards a tap on the whole
 * card to an optional callback with the item's model. A null callback leaves the card tappable but
 * doing nothing.
 */
package contactaddress

import app.contact.ContactAddressSearchItemData
import app.core.BaseItem
import com.belberio.commercial.module_mine.databinding.CardContactAddressSearchItemBinding
import com.belberio.lib.page.adapter.PageViewHolder
import mineres.LayoutIds
import ui.click.setDebouncedClickListener

class ContactAddressItem(
    val data: ContactAddressSearchItemData,
    val onClick: ((ContactAddressSearchItemData) -> Unit)?
) : BaseItem<ContactAddressSearchItemData>(data) {
    override fun getLayoutId(): Int = LayoutIds.CONTACT_ADDRESS_SEARCH_ITEM

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        // Skips binding entirely when the holder has no binding of this type.
        val binding = holder.getBinding<CardContactAddressSearchItemBinding>() ?: return
        binding.setData(data)
        binding.root.setDebouncedClickListener {
            onClick?.invoke(model)
        }
        binding.executePendingBindings()
    }
}
