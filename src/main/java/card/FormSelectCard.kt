/*
 * A form select field card. Tapping the select view hides the keyboard and passes the model to
 * onSelect, whose callback calls onSelectResult. onSelectResult stores the value and text in the
 * model, pushes the text through the selectText LiveData to the bound view and runs validation
 * again. isActive checks that a required field has text and shows or clears the error. onCollect
 * copies the value into the submission map under paramKey.
 */
package card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.core.BaseItem
import app.core.CardItemHelper
import app.page2.PageCollector
import app.resource.LayoutIds
import app.resource.ResIds
import com.belberio.cpms.lib_common.databinding.CardSelectBinding
import com.belberio.lib.common.view.form.FormTextErrorView
import com.belberio.lib.page.adapter.PageViewHolder
import form.FormTextErrorConfig
import form.FormTextErrorViewModel
import form2.FormItemSelect
import app.core.lifecycleOwner
import utils.ActivityUtils

class FormSelectCard(
    model: FormItemSelect,
    private val errorTextConfig: FormTextErrorConfig = FormTextErrorConfig(
        needInnerDividerAndErrorShow = true,
    ),
    private val onSelect: ((FormItemSelect, onResult: (Any?, String?) -> Unit) -> Unit)? = null,
) : BaseItem<FormItemSelect>(model), PageCollector<MutableMap<String, Any>> {
    private val layoutId = LayoutIds.FORM_SELECT
    /**
     * Created on first use; its error layout depends on needInnerDividerAndErrorShow.
     */
    private val errorHelper by lazy { FormTextErrorViewModel(errorTextConfig.needInnerDividerAndErrorShow) }
    /**
     * Keeps the shown text outside the view, starting from the model's text at construction, so
     * the observer added in bind can push later results to the view.
     */
    private val selectText = MutableLiveData(model.selectText)

    override fun layoutResId(): Int = layoutId

    override fun onCollect(
        param: MutableMap<String, Any>,
        uploadCompleteCardList: List<String>,
    ): MutableMap<String, Any> {
        // Nothing is written when paramKey or value is null, so an unselected field leaves any
        // existing entry for that key unchanged.
        model.paramKey?.let { paramKey ->
            model.value?.let { value ->
                param[paramKey] = value
            }
        }
        return param
    }

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        // 设置错误显示
        bindErrorView(holder)

        val binding = CardSelectBinding.bind(holder.itemView)
        binding.selectView.run {
            setSelectTextSize(17f)
            setSelectIconVisible(false)
            formTitle = model.title.orEmpty()
            formOptional = model.formInfo?.optionalText.orEmpty()
            showTitle = model.formInfo?.isShowTitle ?: true
            selectButtonText = model.selectButtonText.orEmpty()
            selectTextHint = model.selectHintText.orEmpty()
            // Sets the current text at once, before any observer fires.
            setSelectText(this@FormSelectCard.selectText.value)
            selectEnable = model.formInfo?.isEnabled ?: true
            setSelectCallback {
                ActivityUtils.hideKeyboard(this)
                onSelect?.invoke(model) { value, text ->
                    onSelectResult(value, text)
                }
            }
            model.titleConfigInfo?.let { setConfig(it) }
            // The observer of this view's previous bind is kept on the view and removed here, so an
            // earlier card's results no longer reach it.
            @Suppress("UNCHECKED_CAST")
            val previous = getTag(id) as? Pair<MutableLiveData<String?>, Observer<String?>>
            previous?.let { (data, observer) -> data.removeObserver(observer) }
            // Without a lifecycle owner no observer is attached, and the previous one is already
            // removed, so later results don't reach this view until the next bind.
            holder.lifecycleOwner?.let { owner ->
                val observer = Observer<String?> { setSelectText(it) }
                this@FormSelectCard.selectText.observe(owner, observer)
                setTag(id, this@FormSelectCard.selectText to observer)
            }
        }
    }

    private fun bindErrorView(holder: PageViewHolder) {
        val errorView = holder.getView<FormTextErrorView>(ResIds.FORM_ERROR_VIEW)
        errorView.bindModel(errorTextConfig)
        // The error helper is attached to the view only when the host supplies an owner through
        // this callback.
        holder.setHostCallback { owner -> errorHelper.bind(owner, errorView) }
    }

    private fun showError(show: Boolean) {
        val error = if (show) {
            // A title such as "Name" gives "请选择Name"; with no title, the hint text is used
            // instead.
            model.title?.let { "请选择$it" } ?: model.selectHintText
        } else {
            null
        }
        errorHelper.setErrorText(error)
    }

    fun onSelectResult(value: Any?, text: String?) {
        model.value = value
        model.selectText = text
        selectText.value = model.selectText
        // Validation runs after each result so the error appears or clears without a separate
        // check; its return value is ignored here.
        isActive()
    }

    override fun isActive(): Boolean {
        // Only a field explicitly marked non-optional can fail; a null formInfo or a null
        // isOptional counts as valid.
        val hasError = model.formInfo?.isOptional == false && model.selectText.isNullOrEmpty()
        showError(hasError)
        return !hasError
    }
}
