/*
 * A form card that shows the model's contacts in a five-column grid and checks and collects which
 * of them are chosen. Contacts reach contactAdapter from model.userList at construction or later
 * through updateContacts. Each ContactHeaderItem's callback converts the selection to InspectUser
 * objects for onSelectionChanged and then re-runs isActive validation. loadingState, driven by the
 * optional observers, decides on each change whether the checked states come from isCheckPassed or
 * the list resets to model.userList with nothing checked. onCollect and flow both store the
 * converted adapter contacts under every key in model.paramKeys.
 */
package app.check2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checker.ContactRole
import app.checkreceipt.InspectUser
import app.core.BaseItem
import app.core.lifecycleOwner
import app.page.pageContextOf
import app.page2.PageCollector
import app.page2.PageDataCollector
import app.resource.ResIds
import androidx.lifecycle.LifecycleOwner
import livedata.ObservableValue
import com.belberio.cpms.module_check.databinding.CardCheckSelectContactViewModelBinding
import com.belberio.lib.common.view.form.FormTextErrorView
import com.belberio.lib.page.adapter.PageViewHolder
import form.FormTextErrorConfig
import form.FormTextErrorViewModel
import form2.FormContact
import form2.FormItemSelectContact
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import observer.BoolObserverList
import layouts.LayoutIds
import adapters.AdapterFactory
import recycler.BaseRecyclerAdapter

class CheckSelectContactCard(
    model: FormItemSelectContact,
    val errorTextConfig: FormTextErrorConfig = FormTextErrorConfig(false, true, true),
    observers: BoolObserverList? = null,
    val onSelectionChanged: ((List<InspectUser>) -> Unit)? = null,
    val checkerType: ContactRole = ContactRole.CHECK,
    val shopId: () -> String
) : BaseItem<FormItemSelectContact>(model), PageCollector<MutableMap<String, Any>>,
    PageDataCollector.Collector {
    /**
     * Created on first use, so showError can set text before bind attaches the presenter to a
     * view.
     */
    private val errorPresenter by lazy {
        FormTextErrorViewModel(errorTextConfig.needInnerDividerAndErrorShow)
    }

    /**
     * Starts true, so the first observed value recomputes checked states instead of resetting the
     * list.
     */
    val loadingState: ObservableValue<Boolean> = ObservableValue(true)

    /**
     * Records the owner loadingState is already observed with, so rebinding in the same context
     * does not add a second observer.
     */
    private var observedOwner: LifecycleOwner? = null

    val contactAdapter = BaseRecyclerAdapter<FormContact, ContactHeaderItem>(
        { data ->
            ContactHeaderItem(data, this, this.checkerType) { selected: List<FormContact> ->
                onSelectionChanged?.invoke(toContactItems(selected))
                // The result is discarded; the call only refreshes the error text after every
                // selection change.
                isActive()
            }
        }
    )


    init {
        model.userList?.let { contactAdapter.setItems(it) }
        // With no observers, loadingState stays true for the card's life.
        observers?.addObserver { active -> loadingState.value = active }
    }

    private fun bindErrorView(holder: PageViewHolder) {
        val errorView = holder.getView<FormTextErrorView>(ResIds.error_text)
        errorView.bindModel(errorTextConfig)
        this.errorPresenter.bind(holder.lifecycleOwner, errorView)
    }

    // The model's own user cannot be toggled; everyone else follows the form's enabled flag.
    private fun isCheckPassed(userId: String?): Boolean {
      // A null or empty userId never matches the model's user, so it always falls through to the
      // enabled flag, which defaults to true without formInfo.
      return if (!userId.isNullOrEmpty() && model.userId == userId) false else (model.formInfo?.isEnabled ?: true)
    }

    fun updateContacts(list: ArrayList<FormContact>?) {
        list ?: return
        // When the incoming list lacks the model's own user, the adapter's current entry for that
        // user is inserted at index 0 of the caller's list; if the adapter has none, the list is
        // used as given.
        if (list.none { it.userId == model.userId }){
            contactAdapter.models.firstOrNull{it.userId ==model.userId}?.let {
                list.add(0, it)
            }
        }
        contactAdapter.setItems(list)
        // setItems replaces the items, so checked states are recomputed afterwards.
        contactAdapter.adapterItems.forEach { contact->
            contact.setChecked(isCheckPassed(contact.model.userId))
        }
    }

    fun showError(isShow: Boolean) {
        // Passing false sets the text to null, which clears the error.
        errorPresenter.setErrorText(if (isShow) "请选择${model.title}" else null)
    }

    private fun toContactItems(selected: List<FormContact>) =
        selected.filter { !it.loginNameLowerCase.isNullOrEmpty() }.map {
            InspectUser(null, it.empName, it.empNameOrUserName, it.type.toString(), it.userId,
                it.phone, it.position, it.subPosition, it.headIcon, it.status)
        }

    override fun onCollect(
        param: MutableMap<String, Any>,
        uploadCompleteCardList: List<String>
    ): MutableMap<String, Any> {
        // Each key receives the same list; with no keys the map comes back unchanged.
        model.paramKeys.forEach { key ->
            param[key] = toContactItems(contactAdapter.models)
        }
        return param
    }

    /**
     * Emits exactly one Result, and onEach shows the error on failure and hides it on success.
     */
    override fun flow() = flow{
        val contacts = toContactItems(contactAdapter.models)
        // Contacts filtered out by toContactItems count as missing, so a list holding only such
        // contacts fails.
        val result = if (contacts.isEmpty()){
            Result.failure(IllegalArgumentException("请选择${model.title}"))
        }else{
            Result.success(pageContextOf().apply {
                model.paramKeys.forEach {
                    this[it] = contacts
                }
            })
        }
        emit(result)
    }.onEach { showError(it.isFailure) }

    /**
     * Example: types [2, 2] fail, while [2, 1] passes.
     */
    override fun isActive(): Boolean {
        val items = contactAdapter.models
        if (items.isEmpty()) {
            showError(true)
            return false
        }
        if (items.all { it.type == 2 }) {
            showError(true)
            return false
        }
        showError(false)
        return true
    }

    override fun getLayoutId() = LayoutIds.CARD_CHECK_SELECT_CONTACT

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val binding = holder.getBinding<CardCheckSelectContactViewModelBinding>() ?: return
        // Five columns in vertical scroll order.
        binding.contactList.layoutManager =
            GridLayoutManager(binding.contactList.context, 5, RecyclerView.VERTICAL, false)
        // Checked states are set before the adapter is attached, so the first layout shows them.
        contactAdapter.adapterItems.forEach { contact ->
            contact.setChecked(isCheckPassed(contact.model.userId))
        }
        binding.contactList.adapter = AdapterFactory.create(contactAdapter)
        binding.viewModel = this
        binding.executePendingBindings()
        bindErrorView(holder)
        (binding.root.context as? LifecycleOwner)?.takeIf { it !== observedOwner }?.let { lifecycleOwner ->
            observedOwner = lifecycleOwner
            this.loadingState.observe(lifecycleOwner) {
                // Without model.userList, neither branch runs and nothing is redrawn.
                val modelItems = model.userList ?: return@observe
                if (it) {
                    contactAdapter.adapterItems.forEach { item ->
                        item.setChecked(isCheckPassed(item.model.userId))
                    }
                } else {
                    // false discards any list given to updateContacts and restores model.userList
                    // with every contact unchecked.
                    contactAdapter.clear()
                    contactAdapter.setItems(modelItems )
                    contactAdapter.adapterItems.forEach { item -> item.setChecked(false) }
                }
                // Runs after either branch; if the adapter is null, nothing is redrawn.
                contactAdapter.adapter?.notifyDataSetChanged()
            }
        }
    }
}
