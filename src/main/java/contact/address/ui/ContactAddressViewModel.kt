/*
 * Holds the contact address screen's state: the selected source (INNER or OUT), the row factories
 * and the navigation to a contact's details. restoreSelection reads the last tab index from
 * SPUtils under a per-user key and sets selectedIndex and addressSource. selectType writes the new
 * index back under that same key, so restoreSelection must run first, or cacheKey stays empty and
 * nothing is saved.
 */
package contact.address.ui

import android.text.TextUtils
import app.adapter.BaseRecyclerAdapter
import app.contact.AddressSourceType
import app.contact.ContactAddressAlphaDividerData
import app.contact.ContactAddressListItemData
import app.core.BaseItem
import app.service.ServiceLazy
import c3.p_2
import androidx.lifecycle.ViewModel
import com.belberio.lib.common.view.SegmentItem
import com.belberio.lib.service.ILoginService
import com.blankj.utilcode.util.SPUtils
import java.io.Serializable

class ContactAddressViewModel : ViewModel() {
    /**
     * The list order carries meaning: position 0 is INNER and 1 is OUT, which is what
     * selectedIndex and the cached value refer to.
     */
    val addressTypes by lazy {
        listOf(
            SegmentItem("员工", AddressSourceType.INNER.value),
            SegmentItem("外部", AddressSourceType.OUT.value)
        )
    }

    var firstKey: String? = null
    var secondKey: String? = null
    var addressSource = p_2(AddressSourceType.OUT.value)
    val pageTitleState = p_2<String>()
    val isCreateEnabled = p_2(false)
    val isEditing = p_2(false)

    /**
     * Turns each row model into its item; any other model type gives null.
     */
    val innerItemFactory =
        BaseRecyclerAdapter<Any, BaseItem<out Serializable>?> { model ->
            when (model) {
                is ContactAddressListItemData -> ContactAddressItem(model) { navigateToDetail(it) }
                is ContactAddressAlphaDividerData -> AddressDividerItem(model)
                else -> null
            }
        }
    val outerItemFactory =
        BaseRecyclerAdapter<Any, BaseItem<out Serializable>?> { model ->
            when (model) {
                is ContactAddressListItemData -> ContactAddressItem(model) { navigateToDetail(it) }
                is ContactAddressAlphaDividerData -> AddressDividerItem(model)
                else -> null
            }
        }
    val loginService: ILoginService by ServiceLazy(ILoginService::class)

    /**
     * Defaults to 1, the OUT tab, which matches the default addressSource.
     */
    var selectedIndex = 1
    var cacheKey: String? = ""
    fun restoreSelection() {
        val userInfo = loginService.getUserInfo()
        // The key includes the user id, so each account keeps its own tab; a null user makes the
        // key end in "null".
        cacheKey = "cache_user_list_select_contact_address_${userInfo?.id}"
        // SPUtils.getInt returns -1 for a missing key, so a first visit lands on OUT with index 1.
        var index = SPUtils.getInstance().getInt(cacheKey ?: "")
        // a cached 0 selects the inner list, anything else falls back to the outer one
        if (index == 0) {
            addressSource.o(AddressSourceType.INNER.value)
        } else {
            index = 1
            addressSource.o(AddressSourceType.OUT.value)
        }
        selectedIndex = index
    }

    fun selectType(type: SegmentItem) {
        // indexOf gives -1 for a segment not in addressTypes; that -1 is stored and later restores
        // to OUT. Only the index changes here, not addressSource.
        selectedIndex = addressTypes.indexOf(type)
        if (!TextUtils.isEmpty(cacheKey)) {
            SPUtils.getInstance().put(cacheKey!!, selectedIndex)
        }
    }

    fun navigateToDetail(data: ContactAddressListItemData) {
        // The "type" extra comes from addressSource and the "id" extra from the clicked contact.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/contact/address/detail")
            .withString("type", addressSource.e())
            .withString("id", data.contactId)
            .navigation()
    }
}
