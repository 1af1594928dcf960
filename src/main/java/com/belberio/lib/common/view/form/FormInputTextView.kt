/*
 * A form row with a title, an optional mark, a subtitle and an EditText. Its properties read and
 * write the views directly. Styled attributes apply the initial values in init.
 * setTextChangeListener installs a single shared TextWatcher that forwards each text change to
 * whichever listener was set last.
 */
package com.belberio.lib.common.view.form

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.LayoutFormEditInputNormalBinding
import app.menu.button.PickerMarker
import resource.Content

class FormInputTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FormView(context, attributeSet, defStyleAttr), PickerMarker {

    fun formSubText(): TextView = viewBinding.formSubtitleText

    override fun formTitleView(): TextView = viewBinding.formTitle

    override fun formOptionalView(): TextView = viewBinding.formOptional

    /**
     * The getter reads the text view. The setter hides the subtitle when it is null or empty.
     */
    var formSubTitle: CharSequence? = null
        get() {
            return formSubText().text
        }
        set(value) {
            field = value
            formSubText().visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            formSubText().text = value
        }

    /**
     * Reads the live EditText content rather than the backing field, so user edits are visible
     * here.
     */
    var inputText: CharSequence? = null
        get() {
            return viewBinding.editInput.text
        }
        set(value) {
            field = value
            viewBinding.editInput.setText(value)
        }

    var inputTextHint: CharSequence? = null
        get() {
            return viewBinding.editInput.hint
        }
        set(value) {
            field = value
            viewBinding.editInput.hint = value
        }

    /**
     * Null is treated as enabled, both in the stored value and on the EditText.
     */
    var inputEnable: Boolean? = null
        set(b) {
            field = b ?: true
            viewBinding.editInput.isEnabled = b ?: true
        }

    private var textChangeListener: ((content: String) -> Unit)? = null
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            textChangeListener?.invoke(editable.toString())
        }
    }

    /**
     * Inflated and attached to this view. It is declared before init so that recycleInitValues can
     * use it.
     */
    private val viewBinding: LayoutFormEditInputNormalBinding = LayoutFormEditInputNormalBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        recycleInitValues(attributeSet)
    }

    override fun desc(): String {
        return "表单基础输入框："
    }

    override fun demo(): View {
        return FormInputTextView(Utils.getApp()).apply {
            formTitle = "标题"
            formSubTitle = "副标题"
            formOptional = "*"
            inputTextHint = "请输入"
            formOptionalView().visibility = View.VISIBLE
        }
    }

    override fun recycleInitValues(attributeSet: AttributeSet?) {
        super.recycleInitValues(attributeSet)

        context.obtainStyledAttributes(attributeSet, Content.FormInputTextView).run {
            getString(Content.FormInputTextView_subTitle)?.let {
                formSubTitle = it
            }

            getString(Content.FormInputTextView_inputText)?.let {
                inputText = it
            }

            getString(Content.FormInputTextView_inputHint)?.let {
                inputTextHint = it
            }

            // Defaults to enabled when the attribute is absent.
            inputEnable = getBoolean(Content.FormInputTextView_inputEnable, true)

            recycle()
        }
    }

    /**
     * Only sets the text. Unlike formSubTitle, it does not change visibility, so a hidden subtitle
     * stays hidden.
     */
    fun showSubTitle(msg: String) {
        viewBinding.formSubtitleText.text = msg
    }

    /**
     * Disables the EditText directly without updating inputEnable.
     */
    fun setUnModifyContent(content: String?) {
        viewBinding.editInput.setText(content)
        viewBinding.editInput.isEnabled = false
    }

    /**
     * 传个 null 就不会变
     */
    fun setInputType(inputType: Int?) {
        inputType?.let {
            viewBinding.editInput.inputType = it
        }
    }

    fun setEditFilter(inputFilters: Array<InputFilter>) {
        viewBinding.editInput.filters = inputFilters
    }

    /**
     * The watcher is stored in the EditText's tag, keyed by the EditText's own id. The previously
     * stored watcher is removed before adding, so repeated calls leave exactly one registration.
     * The watcher reads textChangeListener on every change, so the newest listener is used.
     */
    fun setTextChangeListener(listener: ((content: String) -> Unit)) {
        textChangeListener = listener
        (viewBinding.editInput.getTag(viewBinding.editInput.id) as? TextWatcher)?.let {
            viewBinding.editInput.removeTextChangedListener(it)
        }

        viewBinding.editInput.addTextChangedListener(textWatcher)

        viewBinding.editInput.setTag(viewBinding.editInput.id, textWatcher)
    }

}
