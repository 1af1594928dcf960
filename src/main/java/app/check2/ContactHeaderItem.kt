/*
 * A row in the contact picker card that shows either one contact or the add entry, chosen by the
 * model's type: 2 is the add entry and any other value is a contact. Tapping the add entry opens
 * the contact selection screen. That screen gets the shop id from the parent card and the contacts
 * already listed, with add entries left out. The returned list, with a new add entry appended,
 * replaces the parent adapter's list. Removing a contact deletes this row from that same adapter.
 * Both paths report the adapter's current models through onSelected when it is set.
 */
package app.check2

import android.app.Activity
import android.view.View
import app.checker.ContactRole
import app.checker.SelectCheckerConfig
import app.core.BaseItem
import app.core.startActivityForResult
import app.core.toArrayList
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardContactHeaderAddViewModelBinding
import com.belberio.cpms.module_check.databinding.CardContactHeaderViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import form2.FormContact
import logging.AppLogger as LogHelper
import toast.ToastUtils2
import router.RouterHelper

class ContactHeaderItem (
    model: FormContact,
    private val parent: CheckSelectContactCard,
    private val checkerType: ContactRole,
    private val onSelected: ((List<FormContact>) -> Unit)?,
) : BaseItem<FormContact>(model){

    /** The contact under the name the layout binds. */
    val contact: FormContact get() = model

    /** Whether the contact may be removed (isEnabled: the layout shows its remove mark); the picker card sets it. */
    fun setChecked(checked: Boolean) {
        isEnabled = checked
    }


    /**
     * Sets the view model only when the holder carries the add-entry layout's binding; for any
     * other binding bindingOf yields null and nothing happens.
     */
    fun bindAddHeader(holder: PageViewHolder) {
        holder.bindingOf<CardContactHeaderAddViewModelBinding>()?.apply {
            viewModel = this@ContactHeaderItem
        }
    }

    /**
     * Sets the view model only when the holder carries the contact layout's binding, the same way
     * as the add entry.
     */
    fun bindHeader(holder: PageViewHolder) {
        holder.bindingOf<CardContactHeaderViewModelBinding>()?.apply {
            viewModel = this@ContactHeaderItem
        }
    }

    /**
     * A shop must be chosen first: with an empty shopId a toast is shown and no screen opens.
     */
    fun openContactPicker(view: View){
        val shopId = parent.shopId()
        if(shopId.isEmpty()){
            ToastUtils2.show("请选择店铺")
            return
        }
        LogHelper.info("checkContact","shopId: $shopId")
        // Add entries (type 2) are filtered out so the picker is preselected with real contacts
        // only; e.g. models [A(type 1), add(type 2)] pass [A].
        val showAddButton =
            parent.contactAdapter.models
                .filter { it.type != 2}
                .toArrayList()
        // multiSelectable lets the picker return several contacts in one result.
        val config = SelectCheckerConfig(
            checkerType = checkerType,
            selectedCheckers = showAddButton,
            multiSelectable = true,
            shopId = shopId
        )
        RouterHelper.router().build("/sale/check/select/contact")
            .withSerializable("common_data", config)
            .startActivityForResult(view.context as Activity){ intent ->
                val contactList = intent.getSerializableExtra("contactListInfo") as? ArrayList<FormContact>
                // 列表末尾补上添加入口
                contactList?.add(FormContact.createDefault())
                // Once the add entry is appended, a non-null list always has at least one item.
                LogHelper.info("contactAdapter","$contactList")
                // A null result from the picker empties the list.
                parent.contactAdapter.setList(contactList.orEmpty())

                // Because of the appended add entry, this fires for every non-null result, and the
                // models passed on include the add entry.
                contactList?.let {
                    if (it.isNotEmpty()) onSelected?.invoke(parent.contactAdapter.models)
                }
            }
    }


    /**
     * The position is looked up at tap time rather than stored, since earlier removals shift the
     * rows.
     */
    fun removeContact(view: View){
        val index = parent.contactAdapter.getAdapterPosition(this)
        parent.contactAdapter.removeAt(index)
        // The models passed on still include the add entry, if the list has one.
        onSelected?.invoke(parent.contactAdapter.models)
    }

    // type 为 2 时是添加入口
    override fun getLayoutId() = when (model.type) {
        // Type 1 and unknown types share the contact layout, so only type 2 changes the look.
        1 -> R.layout.card_contact_header_view_model
        2 -> R.layout.card_contact_header_add_view_model
        else -> R.layout.card_contact_header_view_model
    }

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        // The type cases here match getLayoutId, so each row asks for the binding class of the
        // layout it was inflated with.
        super.bind(holder, payloads)
        when (model.type) {
            1 -> bindHeader(holder)
            2 -> bindAddHeader(holder)
            else -> bindHeader(holder)
        }
    }

}
