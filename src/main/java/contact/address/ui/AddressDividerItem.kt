/*
 * List item that shows one alphabetic divider row of the contact address list through data
 * binding.
 */
package contact.address.ui

import app.contact.ContactAddressAlphaDividerData
import app.core.BaseItem
import com.belberio.commercial.module_mine.R
import com.belberio.commercial.module_mine.databinding.CardContactAddressAlphaDividerBinding
import com.belberio.lib.page.adapter.PageViewHolder

class AddressDividerItem(val item: ContactAddressAlphaDividerData) :
    BaseItem<ContactAddressAlphaDividerData>(item) {
    override fun getLayoutId(): Int = R.layout.card_contact_address_alpha_divider

    override fun bindView(holder: PageViewHolder, payloads: List<Any>) {
        // Base binding runs first; then this item's data is pushed into the binding.
        super.bindView(holder, payloads)
        holder.getBinding<CardContactAddressAlphaDividerBinding>()?.apply {
            data = item
            // Applies the binding right away, so a recycled view shows this item and not the
            // previous one.
            executePendingBindings()
        }
    }
}
