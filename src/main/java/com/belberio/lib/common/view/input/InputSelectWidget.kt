/*
 * A FrameLayout that shows a titled text field with a select label, a clear icon, a warning text
 * and a divider, and checks the typed text. initView must be called first: it stores the input
 * type that checkInput and onCheck branch on, wires the select and clear clicks, and adds a text
 * watcher. The watcher runs onCheck after every edit, but only when checkTips is not blank, so the
 * warning updates as the user types. settingInput fills the field from outside, and demo builds a
 * sample instance for DemoProvider.
 */
package com.belberio.lib.common.view.input

import com.blankj.utilcode.util.RegexUtils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout

import com.blankj.utilcode.util.LogUtils

import com.blankj.utilcode.util.Utils
import com.belberio.cpms.lib_common.databinding.LayoutInputWidgetBinding

import demo.DemoProvider

import ext.clickWithTrigger

class InputSelectWidget constructor(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet), DemoProvider {

    /**
     * Inflates with attachToParent true, so the first access adds the layout as this view's child.
     */
    private val viewBinding by lazy { LayoutInputWidgetBinding.inflate(LayoutInflater.from(context), this, true) }
    fun content() = viewBinding.etInput.text.toString()
    override fun desc() = "选择输入表单"

    private var inputType = InputType.COMMON

    enum class InputType {
        COMMON, PHONE;   //有些地方需要输入电话 纯数字
    }

    /**
     * Reading root forces the lazy inflation during construction, so every child view exists
     * before any method touches it.
     */
    init {
        viewBinding.root
    }

    // 主要用于电话号码的检验
    private fun verifyPhone(phone: String): Boolean {
        // Either pattern is accepted; checkInput and onCheck also require exactly 11 characters.
        return RegexUtils.isMobileSimple(phone) || RegexUtils.isTel(phone)
    }

    fun checkInput(): Boolean {
        // 电话号码需要独立验证
        return when (inputType) {
            InputType.PHONE -> {
                // Both checks must pass; for example, a 10-character number fails on length before
                // any regex runs.
                if (content().length == 11 && verifyPhone(content())) {
                    true
                } else {
                    false
                }
            }
            else -> {
                // COMMON input passes if it has at least one non-whitespace character, so "   "
                // fails.
                viewBinding.etInput.text.isBlank().not()
            }
        }
    }

    /**
     * 开启/关闭输入框
     */
    fun enabledInput(enabled: Boolean) {
        viewBinding.etInput.isEnabled = enabled
    }

    fun settingInput(settingInput: String?) {
        viewBinding.etInput.setText(settingInput)
        // Null or whitespace-only values get the first label; any other value gets the second.
        viewBinding.tvSelect.text = if (settingInput == null || settingInput.isBlank()) "选择" else "修改"
    }

    fun onCheck() {
        when (inputType) {
            InputType.PHONE -> {
                if (content().length == 11 && verifyPhone(content())) {
                    viewBinding.tvWarning.visibility = View.GONE
                    viewBinding.viewDivider.setBackgroundColor(Color.parseColor("#EDEDED"))
                } else {
                    // Lengths 1 to 10 get the too-short message. Empty input, or 11 characters
                    // that match neither pattern, get the format message.
                    viewBinding.tvWarning.text = if (content().length in 1..10) {
                        "手机号不足11位"
                    } else {
                        "手机号码格式不正确"
                    }
                    viewBinding.tvWarning.visibility = View.VISIBLE
                    viewBinding.viewDivider.setBackgroundColor(Color.parseColor("#EF534F"))
                }
            }
            else -> {
                // COMMON reuses checkInput and keeps the checkTips text that initView set on the
                // warning.
                if (checkInput().not()) {
                    viewBinding.tvWarning.visibility = View.VISIBLE
                    viewBinding.viewDivider.setBackgroundColor(Color.parseColor("#EF534F"))
                } else {
                    viewBinding.viewDivider.setBackgroundColor(Color.parseColor("#EDEDED"))
                    viewBinding.tvWarning.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView(
        inputItemTitle: String,
        checkTips: String = "",
        hintTips: String = "请输入",
        required: Boolean = true,   //必填标记
        selectable: Boolean = true,
        showClearButton: Boolean = false,
        inputType: InputType = InputType.COMMON,
        onSelect: () -> Unit = {}
    ) {
        this.inputType = inputType
        viewBinding.tvTitle.text = inputItemTitle
        viewBinding.tvWarning.text = checkTips
        viewBinding.etInput.hint = hintTips
        viewBinding.tvRequired.visibility = if (required) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.tvSelect.visibility = if (!selectable) {
            View.GONE
        } else {
            View.VISIBLE
        }

        viewBinding.tvSelect.clickWithTrigger { onSelect() }
        // setText("") fires the watcher, so when checkTips is set, a cleared field shows its
        // warning at once.
        viewBinding.ivClearFaultType.clickWithTrigger {
            viewBinding.ivClearFaultType.visibility = GONE
            viewBinding.etInput.setText("")
            viewBinding.tvSelect.text = "选择"
        }
        if (inputType == InputType.PHONE) {
            // Only PHONE changes the keyboard type; COMMON keeps whatever the layout defines.
            viewBinding.etInput.inputType = EditorInfo.TYPE_CLASS_NUMBER
        }

        viewBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only here and hidden only by the clear click.
                if (s.toString().isNotEmpty() && showClearButton) {
                    viewBinding.ivClearFaultType.visibility = View.VISIBLE
                }
                if (checkTips.isBlank().not()) {
                    onCheck()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun demo() : View {
        val context = Utils.getApp()
        // The sample is a new instance built with the application context, not this view.
        val inputFaultTypeTitle = InputSelectWidget(context, null)
        inputFaultTypeTitle.initView(
            "选择",
            "不能为空",
            onSelect = {
                LogUtils.e("click")
            }
        )
        // The field starts empty, so this check shows the warning with the given tip straight
        // away.
        inputFaultTypeTitle.onCheck()
        return inputFaultTypeTitle
    }
}
