/*
 * A text input row with a title, a required mark, an "n/max" counter, a warning tip and a divider.
 * XML attributes are applied first, during construction. initView then configures the row in code
 * and attaches a TextWatcher that notifies checkInputListener, refreshes the counter and, if
 * asked, runs onCheck. maxInput is shared by the length filter and the counter, which is why
 * setMaxLength and settingInput refresh the counter after changing either one.
 */
package com.belberio.lib.common.view.input

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import app.menu.button.PickerMarker
import app.resource.Styleable
import app.router.UrlSchemeRouter
import app.text.SourceTextData
import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.InputTextEditBinding
import form2.FormTitleConfigInfo

@SuppressLint("ClickableViewAccessibility")
open class InputTextEdit(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), PickerMarker {

    /**
     * The layout is inflated with attachToParent true, so it is added to this FrameLayout. The
     * first access comes from recycleInitValues inside init.
     */
    val viewBinding: InputTextEditBinding by lazy {
        InputTextEditBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The TextWatcher reads this property on every change, so assigning a new listener after
     * initView takes effect immediately.
     */
    var checkInputListener: ((String?) -> Unit)? = null

    /**
     * During construction this is always overwritten by setMaxLength with the maxLength attribute,
     * which defaults to 200, so the counter never shows 100.
     */
    private var maxInput = 100

    init {
        recycleInitValues(attrs)
    }

    /**
     * The getter always reads the live EditText text and never returns null; the backing field
     * only stores the last value that was set.
     */
    var inputText: CharSequence? = null
        get() = viewBinding.inputEdit.text.toString()
        set(value) {
            viewBinding.inputEdit.setText(value)
            field = value
        }

    /**
     * The getter reads the view's hint, so hints set from XML or through initView are returned as
     * well.
     */
    var inputTextHint: CharSequence? = null
        get() = viewBinding.inputEdit.hint
        set(value) {
            viewBinding.inputEdit.hint = value
            field = value
        }

    private fun recycleInitValues(attrs: AttributeSet?) {
        // The defaults below are titleBold true, maxLength 200 and showDivider true; the typed
        // array must be recycled once all values are read.
        val typeArray = context.obtainStyledAttributes(attrs, Styleable.InputTextEdit)
        typeArray.getColorStateList(Styleable.InputTextEdit_titleColor)?.let {
            viewBinding.inputReasonTitle.setTextColor(it)
        }
        typeArray.getText(Styleable.InputTextEdit_title)?.let {
            viewBinding.inputReasonTitle.text = it
        }
        typeArray.getText(Styleable.InputTextEdit_hint)?.let {
            viewBinding.inputEdit.hint = it
        }
        typeArray.getBoolean(Styleable.InputTextEdit_titleBold, true)
            .let {
                if (it) {
                    viewBinding.inputReasonTitle.typeface =
                        Typeface.DEFAULT_BOLD
                } else {
                    viewBinding.inputReasonTitle.typeface =
                        Typeface.DEFAULT
                }
            }
        typeArray.getInteger(Styleable.InputTextEdit_maxLength, 200)
            .let {
                setMaxLength(it)
            }
        typeArray.getBoolean(Styleable.InputTextEdit_showDivider, true).let {
            viewBinding.viewDivider.visibility = if (it) {
                View.VISIBLE
            } else View.GONE
        }
        typeArray.recycle()
    }

    private fun updateLengthInfo() {
        val length = viewBinding.inputEdit.text.length
        // For example, 12 typed characters with maxInput 200 show "12/200".
        viewBinding.editTextCount.text = "$length/$maxInput"
    }

    // 检查用户输入内容，如果通过检测需要返回true
    fun checkInput(): Boolean {
        // Empty or whitespace-only text fails the check, and onCheck uses this result.
        return !viewBinding.inputEdit
            .editableText
            .isNullOrBlank()
    }

    override fun demo(): View {
        return InputTextEdit(Utils.getApp(), null)
            .apply {
                initView(
                    "请输入",
                    checkInputListener = {

                    }
                )
            }
    }

    fun getInputEditView(): EditText = viewBinding.inputEdit

    fun hideDividerLine(isHide: Boolean) {
        viewBinding.viewDivider.visibility =
            if (isHide) {
                GONE

            } else {
                VISIBLE
            }
    }

    fun initView(
        title: String?,
        maxInput: Int = 200,
        required: Boolean = true,
        hint: String = "",
        checkAfterChange: Boolean = false,
        enableInput: Boolean? = true,
        inputType: Int? = null,
        checkTips: String = "",
        maxLines: Int? = null,
        minLines: Int? = null,
        checkInputListener: ((String?) -> Unit)? = null,
    ) {
        this.maxInput = maxInput

        this.checkInputListener = checkInputListener
        // Each call to initView adds another watcher, and watchers from earlier calls stay
        // attached.
        viewBinding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                this@InputTextEdit.checkInputListener?.invoke(s?.toString())
                // The counter uses the current maxInput, so a later setMaxLength is reflected on
                // the next edit.
                s?.let { t ->
                    viewBinding.editTextCount.text = "${t.length}/${this@InputTextEdit.maxInput}"
                }
                // checkAfterChange is captured per call, so only this watcher validates on every
                // edit.
                if (checkAfterChange) {
                    onCheck()
                }
            }
        })
        viewBinding.tvWarning.text = checkTips
        viewBinding.editTextCount.text = "0/" + this.maxInput
        viewBinding.inputEdit.hint = hint
        viewBinding.inputEdit.filters =
            arrayOf(InputFilter.LengthFilter(maxInput))
        // A null enableInput is treated as enabled.
        viewBinding.inputEdit.isEnabled = enableInput ?: true

        maxLines?.let {
            viewBinding.inputEdit.maxLines = it
        }

        minLines?.let {
            viewBinding.inputEdit.minLines = it
        }

        inputType?.let {
            viewBinding.inputEdit.inputType = it
        }

        viewBinding.inputReasonTitle.text = title
        viewBinding.tvRequired.visibility =
            if (required) {
                VISIBLE
            } else {
                GONE
            }
        // Only a null or empty title hides the container; a title of "  " keeps it visible.
        viewBinding.titleContainer.visibility =
            if (title.isNullOrEmpty()) GONE else VISIBLE
    }

    fun onCheck() {
        // An invalid input shows the warning tip and gives the divider one fixed color; a valid
        // input switches to the other color and hides the tip.
        if (!checkInput()) {
            viewBinding.tvWarning.visibility = View.VISIBLE
            viewBinding.viewDivider.setBackgroundColor(Color.parseColor("#EF534F"))
        } else {
            viewBinding.viewDivider.setBackgroundColor(Color.parseColor("#EDEDED"))
            viewBinding.tvWarning.visibility = View.GONE
        }
    }

    fun openEditTextScroll() {
        viewBinding.inputEdit.setOnTouchListener { v: View, event: MotionEvent ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.actionMasked) {
                MotionEvent.ACTION_UP -> {
                    // Turning focusable off also clears focusable-in-touch-mode, so both flags are
                    // restored when the finger lifts, and the parent may intercept again.
                    v.isFocusable = true
                    v.isFocusableInTouchMode = true
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }

                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // Focus is held off during the press and drag, so a scroll gesture does not
                    // focus the field.
                    v.isFocusable = false
                }

                else -> {}
            }
            // Returning false leaves the event to the EditText's normal touch handling.
            false
        }
    }

    fun result(): String {
        return viewBinding.inputEdit.text
            .toString()
    }

    fun setMaxLength(maxInput: Int) {
        this.maxInput = maxInput
        // The filter and the counter are updated together so the "n/max" display matches the
        // enforced limit.
        viewBinding.inputEdit.filters = arrayOf(InputFilter.LengthFilter(maxInput))
        updateLengthInfo()
    }

    fun setMaxLines(lines: Int) {
        viewBinding.inputEdit.maxLines = lines
    }

    fun setRequiredMarginStart(marginStart: Int? = null) {
        marginStart?.let {
            (viewBinding.tvRequired.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.marginStart = it
            }.also {
                viewBinding.tvRequired.layoutParams = it
            }
        }
    }

    fun setRequiredTextSize(textSize: Float? = null) {
        // sp
        textSize?.let {
            viewBinding.tvRequired.textSize = it
        }
    }

    fun setSourceText(sourceText: SourceTextData?) {
        // The link is shown only for non-empty text, and showing it forces the title container
        // visible even when the title was empty.
        val visibility = if (sourceText?.text.isNullOrEmpty()) {
            GONE
        } else {
            VISIBLE.also {
                viewBinding.titleContainer.visibility = VISIBLE
            }
        }
        viewBinding.tvSourceLink.visibility = visibility
        // The click listener is set even when the link is hidden, and it passes the route as is,
        // which may be null.
        viewBinding.tvSourceLink.setOnClickListener {
            UrlSchemeRouter
                .createRequest(sourceText?.route)
                .start()
        }
    }

    fun setTitleTextColorAndSize(color: Int? = null, textSize: Float? = null) {
        color?.let {
            viewBinding.inputReasonTitle.setTextColor(it)
        }
        textSize?.let {
            viewBinding.inputReasonTitle.textSize = it
        }
    }

    fun setTitleTextStyleBold(isBold: Boolean) {
        viewBinding.inputReasonTitle.typeface =
            if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun settingInput(result: String?) {
        viewBinding.inputEdit.setText(result)
        // If initView has added a watcher, setText fires it; calling updateLengthInfo here also
        // keeps the counter right when initView was never called.
        updateLengthInfo()
    }

    fun titleConfig(config: FormTitleConfigInfo? = null) {
        // A null config changes nothing. Any null padding becomes 0, which replaces the
        // container's existing padding on that side.
        config?.let { info ->
            viewBinding.inputReasonTitle.run {
                paint.setFakeBoldText(info.bold)
                textSize = info.textSize
                setTextColor(info.textColor)
            }
            viewBinding.titleContainer.run {
                setPadding(
                    info.paddingLeft ?: 0,
                    info.paddingTop ?: 0,
                    info.paddingRight ?: 0,
                    info.paddingBottom ?: 0
                )
            }
        }
    }

    override fun desc() = "文本输入框"

}
