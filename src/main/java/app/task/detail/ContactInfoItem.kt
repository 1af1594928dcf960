/*
 * Shows an Attachment's contact details as list item type 2, with the booking-time tag always
 * hidden and the shop tag shown only alongside a shop value.
 */
package app.task.detail

import androidx.core.view.isVisible
import app.core.BaseBindingCard
import com.belberio.cpms.task.databinding.CardContactInfoBinding
import text.util.setTextOrDash
import text.util.setTextOrGone
import text.util.setVisibleIfNotEmpty

class ContactInfoItem(data: Attachment) :
    BaseBindingCard<Attachment, CardContactInfoBinding>(data) {

    private val viewType = 2

    override val type: Int get() {
        return viewType
    }

    override fun bind(binding: CardContactInfoBinding, payloads: List<Any>) {
        binding.run {
            tvTagBookTime.isVisible = false
            tvValueLocation.setTextOrDash(data.location)
            tvValueShop.setTextOrGone(data.shop)
            tvTagShop.setVisibleIfNotEmpty(data.shop)
            // Assigned directly, without the dash or hide fallback used for location and shop.
            tvValueContactPerson.text = data.contactPerson
        }
    }
}
