/*
 * Shows a card that lists contact phone numbers in a RecyclerView backed by one shared adapter.
 * Each row's view model reports selection changes, and these add the item to the adapter or remove
 * it. Selection caps the list at three numbers. Validation checks each number unless the model is
 * optional. The result builds a contactNumberList parameter from every item left in the adapter.
 */
package app.form.input

import adapter.AdapterFactory
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.contact.ContactAddressPhoneItemData
import app.core.BaseItem
import com.belberio.commercial.module_mine.R
import com.belberio.commercial.module_mine.databinding.CardInputTelViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import contact.form.ValidResult
import contact.form.Validatable
import page.context.toParamMap
import recycler.BaseRecyclerAdapter
import toast.ToastUtils2

class ContactTelCard(model: ContactTelModel) : BaseItem<ContactTelModel>(model), Validatable {

    /**
     * Each data item is wrapped in a ContactAddressViewModel whose selection callback feeds
     * handleSelectionChange, so rows and the adapter's contents stay in sync.
     */
    val adapter = BaseRecyclerAdapter<ContactAddressPhoneItemData, ContactAddressViewModel> {
        ContactAddressViewModel(it) { selected, item ->
            handleSelectionChange(selected, item)
        }
    }

    init {
        // A null list leaves the adapter empty, and the initial numbers are added without the
        // three-item check.
        model.contactNumberList?.apply {
            adapter.addAll(this)
        }
    }

    override fun getLayoutId(): Int = R.layout.card_input_tel_view_model


    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)

        holder.bind<CardInputTelViewModelBinding>()?.apply {
            viewModel = this@ContactTelCard
            pageView.layoutManager = LinearLayoutManager(root.context)
            pageView.itemAnimator = DefaultItemAnimator()
            // A fresh wrapper around the same adapter is created on each bind, so the items
            // survive rebinding.
            pageView.adapter = AdapterFactory.create(adapter)
        }
    }

    private fun handleSelectionChange(selected: Boolean, item: ContactAddressPhoneItemData) {
        if (selected) {
            // With two items a selected item is added, giving three. With three items a toast is
            // shown and nothing is added.
            if (adapter.adapterItemCount < 3) {
                adapter.add(item)
            } else {
                ToastUtils2.show("最多只能添加3条号码")
            }
        } else {
            // Items are found by equality, and an item that is not in the list is ignored.
            val index = adapter.models().indexOf(item)
            if (index >= 0) {
                adapter.remove(index)
            }
        }
    }

    fun getSelectedParams(): HashMap<String, Any> {
        // Parameters come from each item in adapter order.
        val list = adapter.items.map { it.collectContactParams() }
        return toParamMap("contactNumberList" to list)
    }

    override fun validate(): ValidResult {
        // The parameters are built lazily through the function reference, and only when the page
        // context is read.
        val result = ValidResult(result = true, msg = "", pageContext = ::getSelectedParams)
        // Optional cards skip the per-number checks but still provide the parameters.
        if (model.optional) {
            return result
        }
        // The first number that fails validation decides the result
        return adapter.items.find { !it.validate().result }?.validate() ?: result
    }
}
