/*
 * Shows a text input card that uses either a single-line or a multi-line layout. Both layouts bind
 * to the same content and hint states and use the same input filters. When the field loses focus,
 * validate runs and either clears the hint or sets it to an error message. Validation checks the
 * content length against the model's bounds. It returns a ValidResult whose lazy parameters map
 * the model's param key to the content.
 */
package app.form.input

import android.annotation.SuppressLint
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.core.BaseItem
import com.belberio.commercial.module_mine.R
import com.belberio.commercial.module_mine.databinding.CardInputMultiTextViewModelBinding
import com.belberio.commercial.module_mine.databinding.CardInputTextViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import contact.form.ValidResult
import contact.form.Validatable
import observable.ObservableValue
import page.context.toParamMap
import text.util.TextInputFilters

class InputTextCard(model: InputTextModel) : BaseItem<InputTextModel>(model), Validatable {

    /**
     * Only the value 2 selects the multi-line layout, and any other value gives the single-line
     * one.
     */
    override fun getLayoutId(): Int =
        if (model.multiLine == 2) R.layout.card_input_multi_text_view_model
        else R.layout.card_input_text_view_model

    val contentState = ObservableValue<String?>(model.content)
    /**
     * The hint stays empty until a validation fails.
     */
    val hintState = ObservableValue<String?>("")
    /**
     * Validating on blur shows the error hint as soon as the user leaves the field.
     */
    private val focusListener: View.OnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
        if (!hasFocus) {
            this.validate()
        }
    }
    /**
     * One array is shared by both layouts, and its LengthFilter caps typing at maxLength.
     */
    private val inputFilters = TextInputFilters().let {
        arrayOf<InputFilter>(it.createNonWordFilter(), it.createSpaceLimitFilter(1)) +
            InputFilter.LengthFilter(model.maxLength)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val dataBinding = if (model.multiLine == 2)
            holder.bind<CardInputMultiTextViewModelBinding>()?.apply {
                viewModel = this@InputTextCard
                inputEdit.filters = inputFilters
                inputEdit.onFocusChangeListener = focusListener
                // While a finger is down or moving, the edit is made non-focusable so the gesture
                // does not focus it. On ACTION_UP it becomes focusable again. Returning false lets
                // the EditText still handle the event.
                inputEdit.setOnTouchListener { v, event ->
                    inputEdit.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.actionMasked) {
                        MotionEvent.ACTION_UP -> {
                            inputEdit.isFocusable = true
                            inputEdit.isFocusableInTouchMode = true
                            inputEdit.parent.requestDisallowInterceptTouchEvent(false)
                        }
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            inputEdit.isFocusable = false
                        }
                    }
                    false
                }
            }
        else holder.bind<CardInputTextViewModelBinding>()?.apply {
                viewModel = this@InputTextCard
                executePendingBindings()
                input.filters = inputFilters
                input.onFocusChangeListener = focusListener
            }
        // If neither binding is available, dataBinding is null and this assignment does nothing.
        holder.setHostCallback {
            dataBinding?.lifecycleOwner = it
        }
    }

    override fun validate(): ValidResult {
        // An optional field left empty passes and contributes an empty parameter map.
        if (model.optional && contentState.value.isNullOrEmpty()) {
            return ValidResult(true, "") { getParams() }
        }
        // Null content fails. With minLength 2 and maxLength 10, "abc" (length 3) passes and "a"
        // fails.
        val ok = contentState.value?.run {
            length in model.minLength..model.maxLength
        } ?: false
        hintState.value = if (ok) ""
        else "请输入${model.minLength}-${model.maxLength}字${if(model.title != "备注") model.title else ""}"
        return ValidResult(ok, hintState.value) { getParams() }
    }

    private fun getParams(): HashMap<String, Any> {
        val key = model.paramKey
        val content = contentState.value
        // A missing key or empty content yields an empty map instead of a blank entry.
        return if (key.isNullOrEmpty() || content.isNullOrEmpty()) toParamMap()
        else toParamMap(key to content)
    }
}
