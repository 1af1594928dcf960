/*
 * List item that binds one contact address row and reports taps on the whole row to an optional
 * callback.
 */
package contact.address.ui

import app.contact.ContactAddressListItemData
import app.core.BaseItem
import com.belberio.commercial.module_mine.R
import com.belberio.commercial.module_mine.databinding.CardContactAddressItemBinding
import com.belberio.lib.page.adapter.PageViewHolder
import ui.click.setDebouncedClickListener

class ContactAddressItem(
    val item: ContactAddressListItemData,
    val onItemClick: ((ContactAddressListItemData) -> Unit)?,
) : BaseItem<ContactAddressListItemData>(item) {

    override fun getLayoutId(): Int = R.layout.card_contact_address_item

    override fun bindView(holder: PageViewHolder, payloads: List<Any>) {
        // The base class binds first, before this row sets its data and click handler.
        super.bindView(holder, payloads)
        holder.getBinding<CardContactAddressItemBinding>()?.apply {
            data = item
            // The handler is set again on every bind, so a recycled view reports its current item.
            // A null onItemClick makes a tap do nothing.
            root.setDebouncedClickListener {
                onItemClick?.invoke(this@ContactAddressItem.item)
            }
            executePendingBindings()
        }
    }
}
