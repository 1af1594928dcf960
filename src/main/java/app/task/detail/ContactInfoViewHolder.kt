/*
 * Keeps the contact-info card inside rootView in step with a LiveData-held Attachment, applying
 * the same field rules as ContactInfoItem on each onModelChanged call.
 */
package app.task.detail

import android.view.View
import androidx.core.view.isVisible
import app.mvvm.binding.ModelBinder
import app.task.resources.ViewIds
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belberio.cpms.task.databinding.CardContactInfoBinding
import text.util.setTextOrDash
import text.util.setTextOrGone
import text.util.setVisibleIfNotEmpty

class ContactInfoViewHolder(
    data: MutableLiveData<Attachment>,
    rootView: View,
    lifecycleOwner: LifecycleOwner
) : ModelBinder<Attachment>(data, rootView, lifecycleOwner) {

    /**
     * Public binding to the card found by ViewIds.cardContactInfo, assigned once in init and
     * reused by every later rebind.
     */
    val binding: CardContactInfoBinding

    init {
        binding = CardContactInfoBinding.bind(rootView.findViewById(ViewIds.cardContactInfo))
    }

    override fun onModelChanged(model: Attachment) {
        binding.run {
            // The booking-time tag is hidden on every update, whatever the model holds.
            tvTagBookTime.isVisible = false
            tvValueLocation.setTextOrDash(model.location)
            tvValueShop.setTextOrGone(model.shop)
            tvTagShop.setVisibleIfNotEmpty(model.shop)
            tvValueContactPerson.text = model.contactPerson
        }
    }

    override fun onRecycled() {

    }

}
