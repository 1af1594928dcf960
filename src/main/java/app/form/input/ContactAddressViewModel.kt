/*
 * Backs one editable contact-phone row in a paged list, holding the row's fields as observable
 * values that the data-bound layout reads and writes. `bind` attaches the layout, marks whether
 * the row sits at position 0, and installs length filters and focus listeners. Each field that
 * loses focus triggers `validate`. `validate` picks mobile or fixed-line rules by contact type and
 * writes any error into `errorMessage`. Two lazily built bottom sheets share one node factory and
 * let the user pick a contact type or an international code, and both feed back into these
 * observables.
 */
package app.form.input

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.contact.ContactAddressPhoneItemData
import app.core.BaseItem
import app.filter.model.BaseNode
import app.filter.model.NodeFactories
import app.filter.node.NodeLogger
import app.filter2.ViewBindingNodeItem
import app.node.popup.NodeSinglePopupHelper
import com.belberio.commercial.module_mine.databinding.CardContactAddressLineViewModelBinding
import com.belberio.cpms.lib_common.databinding.MenuBottomSheetRadius16Binding
import com.belberio.cpms.lib_common.databinding.NodeBottomSheetItemBinding
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.page.adapter.PageViewHolder
import contact.form.ContactFormBuilder
import contact.form.Validatable
import contact.form.ValidResult
import observable.ObservableValue
import com.blankj.utilcode.util.KeyboardUtils
import page.context.createContextMap
import pb.LayoutIds
import pl.AppLogger
import text.util.TextInputFilters

class ContactAddressViewModel(
    model: ContactAddressPhoneItemData,
    private val onAction: (isFirst: Boolean, data: ContactAddressPhoneItemData) -> Unit
) : BaseItem<ContactAddressPhoneItemData>(model), Validatable {

    /**
     * Overwritten on every `bind` from the adapter position, so the initial true only holds until
     * the row is first bound.
     */
    val isFirstItem = ObservableValue<Boolean>(true)
    val errorMessage = ObservableValue<String?>("")
    val contactType = ObservableValue<TelType?>(TelType(model.contactTypeLabel, model.contactType))
    /**
     * Falls back to "86" when the model has none; `validate` compares against this same literal.
     */
    val interCode = ObservableValue<String?>(model.interCode ?: "86")
    val areaCode = ObservableValue<String?>(model.areaCode)
    val runNumber = ObservableValue<String?>(model.runNumber)
    /**
     * Both phone fields start from the same `phoneCode`, and `collectContactParams` reports just
     * one of them depending on contact type.
     */
    val domesticPhone = ObservableValue<String?>(model.phoneCode)
    val overseasPhone = ObservableValue<String?>(model.phoneCode)

    /**
     * Shared base filters; `bind` appends a per-field length limit with `+`, which builds a new
     * array and leaves this one unchanged.
     */
    private val inputFilters: Array<InputFilter> = with(TextInputFilters()) {
        arrayOf(createNonWordFilter(), createSpaceLimitFilter(0))
    }

    private val interCodeRepository = ContactFormBuilder()

    /**
     * Node type 100 renders as an `InterCodeInputCard` whose callback applies the typed code with
     * `fromPopup = true`; every other type gets a plain bottom-sheet item bound to this view
     * model.
     */
    private val nodeViewModelFactory = NodeFactories.primary { nodeType, node ->
        NodeLogger.d("makeNodeViewModelFactory", "nodeType: $nodeType")
        when (nodeType) {
            100 -> InterCodeInputCard(
                model = node,
                callback = { applyInterCode(it, fromPopup = true) }
            )

            else -> ViewBindingNodeItem(
                model = node,
                bindingClass = NodeBottomSheetItemBinding::class.java,
                false,
                false,
                bindViewDelegate = { binding, _ ->
                    (binding as NodeBottomSheetItemBinding).viewModel = this
                }
            )
        }
    }

    /**
     * Lazy, so the root node is built from `model.contactType` on first open, not from the current
     * `contactType` value.
     */
    private val contactTypeSheet by lazy {
        NodeSinglePopupHelper(
            init = { provider ->
                provider.setPrimaryFactory(nodeViewModelFactory)
                setRootModel(interCodeRepository.buildContactTypeNode(model.contactType))
            }
        )
    }

    private val interCodeSheet by lazy {
        NodeSinglePopupHelper(
            init = { provider ->
                provider.setPrimaryFactory(nodeViewModelFactory)
                setRootModel(interCodeRepository.buildInterCodeNode(model.interCode ?: "86"))
            }
        )
    }

    /**
     * The first row reports true together with a fresh default item; any other row reports false
     * together with its own bound model.
     */
    fun onSubmitClick(view: View) {
        if (isFirstItem.value == true) {
            onAction(true, ContactAddressPhoneItemData.createDefault())
        } else {
            onAction(false, model)
        }
    }

    fun openContactTypeSheet(view: View) {
        // True only when the context is an `Activity` with the soft keyboard showing; then the
        // keyboard is hidden and the sheet waits 300 ms, otherwise it is posted with no delay.
        val canOpenPopup = isHostActive(view.context)
        if (canOpenPopup) {
            KeyboardUtils.hideSoftInput(view)
        }
        // Give the soft keyboard time to close before the sheet is shown.
        view.postDelayed(
            {
                val binding = MenuBottomSheetRadius16Binding.inflate(LayoutInflater.from(view.context))
                binding.ivClose.setOnClickListener { _ ->
                    this@ContactAddressViewModel.contactTypeSheet.dismiss()
                }
                this.contactTypeSheet.createPopup(view.context) {
                    setContent(binding.root)
                }.let { popup ->
                    popup.showNode(view, binding.nodeLayout) { _ ->
                        binding.tvTitle.text = dataProvider.asDataOperator().getRootTitle()
                        // Picking a node sets the contact type, closes the sheet and revalidates
                        // at once, so the error text follows the new type's rules.
                        dataProvider.delegateFactory.setOnNodeClickListener { _, _ ->
                            contactType.value = TelType.fromNodeModel(nodeModel)
                            this@ContactAddressViewModel.contactTypeSheet.dismiss()
                            this@ContactAddressViewModel.validate()
                        }
                    }
                }
            },
            if (canOpenPopup) {
                300L
            } else {
                0L
            }
        )
    }

    fun openInterCodeSheet(view: View) {
        val canOpenPopup = isHostActive(view.context)
        if (canOpenPopup) {
            KeyboardUtils.hideSoftInput(view)
        }
        // Give the soft keyboard time to close before the sheet is shown.
        view.postDelayed(
            {
                val binding = MenuBottomSheetRadius16Binding.inflate(LayoutInflater.from(view.context))
                binding.ivClose.setOnClickListener { _ ->
                    this@ContactAddressViewModel.interCodeSheet.dismiss()
                }
                this.interCodeSheet.createPopup(view.context) {
                    setContent(binding.root)
                }.let { popup ->
                    popup.showNode(view, binding.nodeLayout) { _ ->
                        binding.tvTitle.text = dataProvider.asDataOperator().getRootTitle()
                        dataProvider.delegateFactory.setOnNodeClickListener { _, _ ->
                            val interCode = nodeModel.nodeContext?.get("interCode")?.toString() ?: "86"
                            applyInterCode(interCode, fromPopup = false)
                        }
                    }
                }
            },
            if (canOpenPopup) {
                300L
            } else {
                0L
            }
        )
    }

    /**
     * Null fields are left out of the map. `phoneCode` comes from `overseasPhone` for fixed-line
     * types and from `domesticPhone` for all others.
     */
    fun collectContactParams(): HashMap<String, Any> {
        return createContextMap().also { ctx ->
            contactType.value?.also { ctx["contactType"] = it.contactType }
            areaCode.value?.also { ctx["areaCode"] = it }
            interCode.value?.also { ctx["interCode"] = it }
            runNumber.value?.also { ctx["runNumber"] = it }
            if (contactType.value?.isFixedLine() == true) {
                overseasPhone.value?.also { ctx["phoneCode"] = it }
            } else {
                domesticPhone.value?.also { ctx["phoneCode"] = it }
            }
        }
    }

    /**
     * An empty or null code leaves `interCode` and `errorMessage` unchanged, but the sheet is
     * still dismissed.
     */
    private fun applyInterCode(code: String?, fromPopup: Boolean) {
        if (!code.isNullOrEmpty()) {
            interCode.value = code
            // Only the typed-input card path resets the sheet; a list pick (`fromPopup = false`)
            // skips the reset.
            if (fromPopup) {
                interCodeSheet.reset()
            }
            errorMessage.value = null
        }
        interCodeSheet.dismiss()
    }

    private fun isHostActive(context: Context?): Boolean {
        return (context as? Activity)?.let { KeyboardUtils.isSoftInputVisible(it) } ?: false
    }

    fun isChinaInterCode(value: String?): Boolean {
        AppLogger.log("ContactAddress", "interCode: " + value)
        return value == "86"
    }

    /**
     * With interCode "86" the length must be exactly 11, so 10 digits fail and 11 pass. With any
     * other code, only an empty number fails.
     */
    private fun validateDomesticPhone(): Boolean {
        val number = domesticPhone.value.orEmpty().length
        errorMessage.value = if (interCode.value == "86") {
            if (number != 11) "请输入11位手机号" else ""
        } else {
            if (number == 0) "请输入11位以内数字" else ""
        }
        return errorMessage.value.isNullOrEmpty()
    }

    /**
     * With "86" the area code is checked first. For example, a 2-digit area code with an 8-digit
     * number reports the area-code error. Other codes check only that the number has 7 to 8
     * characters.
     */
    private fun validateOverseasPhone(): Boolean {
        val number = overseasPhone.value.orEmpty().length
        if (interCode.value == "86") {
            val areaCodeLength = areaCode.value.orEmpty().length
            errorMessage.value = when {
                areaCodeLength !in 3..4 -> "请输入3-4位数字区号"
                number !in 7..8 -> "请输入7-8位数字号码"
                else -> ""
            }
        } else {
            errorMessage.value = if (number !in 7..8) "请输入7-8位数字" else ""
        }
        // Passing rules store "" rather than null, so success is read as null-or-empty.
        return errorMessage.value.isNullOrEmpty()
    }

    override fun validate(): ValidResult {
        // Only a mobile contact type uses the domestic rules; a null type falls through to the
        // fixed-line rules.
        val passed = if (contactType.value?.isMobile() == true) validateDomesticPhone() else validateOverseasPhone()
        return ValidResult(
            result = passed,
            msg = errorMessage.value,
            pageContext = { collectContactParams() }
        )
    }

    override fun getLayoutId(): Int = LayoutIds.contactAddressLine

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        AppLogger.log("ContactAddress", "position: " + holder.bindingAdapterPosition)
        // Re-derived on each bind, so a row that moves to or from position 0 changes what
        // `onSubmitClick` reports.
        isFirstItem.value = holder.bindingAdapterPosition == 0
        (holder.bind() as CardContactAddressLineViewModelBinding?)?.apply {
            viewModel = this@ContactAddressViewModel
            root.setBackgroundColor(Color.WHITE)
            holder.setHostCallback { owner ->
                lifecycleOwner = owner
            }
            // Flushes the data binding before the filters and listeners are attached to the views.
            executePendingBindings()
            // Length caps per field: phone 11, number 8, area code 4 and `inputTelRun` 2.
            etPhone.filters = inputFilters + InputFilter.LengthFilter(11)
            inputTel.filters = inputFilters + InputFilter.LengthFilter(8)
            inputTelArea.filters = inputFilters + InputFilter.LengthFilter(4)
            inputTelRun.filters = inputFilters + InputFilter.LengthFilter(2)
            // Losing focus revalidates the whole row, so an error for one field can appear while
            // another field is being left.
            inputTel.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    this@ContactAddressViewModel.validate()
                }
            }
            // The area code and mobile fields reuse this same listener instance, so all three
            // revalidate on blur.
            inputTelArea.onFocusChangeListener = this.inputTel.onFocusChangeListener
            etPhone.onFocusChangeListener = this.inputTel.onFocusChangeListener
        }
    }
}
