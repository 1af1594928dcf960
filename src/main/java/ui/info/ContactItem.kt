/*
 * Binds a contacts card to its layout and lets the user reach a contact. A single contact is
 * dialed directly, while several open a list page through ARouter with the contacts passed under
 * "infos". On each bind the item sets itself as the binding's viewModel, attaches the host context
 * as lifecycle owner when it is one, and pushes the model's contacts summary into textLiveData,
 * which is exposed read-only as content.
 */
package ui.info

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.BaseItem
import app.core.CommonUtils
import app.model3.ContactsInfoModel
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.lib_common.R
import com.belberio.cpms.lib_common.databinding.CardItemContactsInfoBinding
import com.belberio.lib.page.adapter.PageViewHolder
import form2.UserRole
import pl.ToastUtils2

class ContactItem(model: ContactsInfoModel) : BaseItem<ContactsInfoModel>(model) {
    private val layoutId: Int = R.layout.card_item_contacts_info
    val textLiveData: MutableLiveData<String?> = MutableLiveData()
    val content: LiveData<String?> get() = textLiveData
    val data: ContactsInfoModel get() = model

    /**
     * A null or empty number only raises a toast. Otherwise a tel: URI is started with ACTION_VIEW
     * from the view's context.
     */
    fun callPhone(view: View, phoneNum: String?) {
        if (phoneNum.isNullOrEmpty()) {
            ToastUtils2.show("用户无手机号")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        val url = "tel:$phoneNum"
        view.context.startActivity(intent.setData(Uri.parse(url)))
    }

    fun onCall(view: View) {
        val contacts = model.contacts
        // A null or empty contact list makes the click do nothing, with no toast.
        if (contacts.isNullOrEmpty()) return
        if (contacts.size == 1) {
            callPhone(view, contacts.first().phone)
        } else {
            openContactList(view, contacts)
        }
    }

    private fun openContactList(view: View, contacts: List<UserRole>) {
        ARouter.getInstance()
            .build("/tenant/handler/user/list")
            .withSerializable("infos", CommonUtils.toArrayList(contacts))
            .navigation(view.context)
    }

    override fun layoutResId(): Int {
        return layoutId
    }

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        CardItemContactsInfoBinding.bind(holder.itemView).let {
            it.viewModel = this
            // The safe cast gives null when the context is not a LifecycleOwner, and then the
            // binding does not observe LiveData such as content.
            it.lifecycleOwner = holder.itemView.context as? LifecycleOwner
            it.executePendingBindings()
            // The summary is assigned after executePendingBindings, so it reaches the view through
            // LiveData observation rather than through the initial binding pass.
            textLiveData.value = model.getContactsSummary()
        }
    }
}
