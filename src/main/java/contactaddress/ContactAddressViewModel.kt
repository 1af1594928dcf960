/*
 * Holds the mapper that turns contact-address search results into clickable items. Any other model
 * type maps to null, and tapping an item routes to the address detail page with the result's type
 * and contact id.
 */
package contactaddress

import androidx.lifecycle.ViewModel
import app.contact.ContactAddressSearchItemData
import com.alibaba.android.arouter.launcher.ARouter
import recycler.BaseRecyclerAdapter

class ContactAddressViewModel : ViewModel() {

    val itemMapper = BaseRecyclerAdapter<Any, ContactAddressItem> { model ->
        if (model !is ContactAddressSearchItemData) return@BaseRecyclerAdapter null
        ContactAddressItem(model) { data ->
            ARouter.getInstance().build("/contact/address/detail")
                .withString("type", model.type)
                .withString("id", data.contactId)
                .navigation()
        }
    }
}
