/*
 * Provides a six-box verification code input backed by one hidden EditText. Each typed or pasted
 * character is moved into a StringBuilder, and the EditText is cleared right away. A delete key
 * press removes the last buffered character. After every change the six CheckedTextViews are
 * redrawn from the buffer and the full current value is pushed to the StringCallback. setVerifyIf
 * must be called before any input arrives.
 */
package com.torrerex.login.view.custom

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.callback.StringCallback
import com.torrerex.login.databinding.VerficationViewLayoutBinding
import resource.LayoutIds
import util.AppLogger

class VerifyCodeView : ConstraintLayout {
    companion object {
        @JvmStatic
        val TAG = "VerificationCodeView"
    }

    private lateinit var binding: VerficationViewLayoutBinding

    private val digitViews: MutableList<CheckedTextView> = mutableListOf()

    /**
     * Holds the entered code and never grows past six characters.
     */
    private val stringBuffer: StringBuilder = StringBuilder(6)

    /**
     * Lateinit: notifyCodeChanged throws if input arrives before setVerifyIf has been called.
     */
    lateinit var iVerify: StringCallback

    var editText: EditText? = null

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    ) {
        binding =
            VerficationViewLayoutBinding.bind(inflate(getContext(), LayoutIds.verification_view_layout, this))
        editText = binding.editText
        digitViews.add(binding.tv1)
        digitViews.add(binding.tv2)
        digitViews.add(binding.tv3)
        digitViews.add(binding.tv4)
        digitViews.add(binding.tv5)
        digitViews.add(binding.tv6)

        editText?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Clearing the text fires this watcher again with an empty value, which the
                    // isNotEmpty check ignores. The EditText therefore stays empty and acts only
                    // as a capture field.
                    s?.let {
                        if (it.isNotEmpty()) {
                            appendCode(it.toString())
                            editText?.setText("")
                        }
                    }
                }
            })

            // Because the EditText is always empty, delete is applied to the buffer. Only
            // ACTION_DOWN is handled and consumed, so one key press removes exactly one digit.
            it.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    deleteLastDigit()
                    return@setOnKeyListener true
                }
                false
            }
        }
        updateDigitViews()
    }

    fun setVerifyIf(iVerify: StringCallback) {
        this.iVerify = iVerify
    }

    /**
     * Always redirects focus to the hidden EditText and reports success.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        editText?.requestFocus()
        return true
    }


    private fun deleteLastDigit() {
        // 删除 stringBuffer 中最后一个字符
        if (stringBuffer.isNotEmpty()) {
            stringBuffer.deleteCharAt(stringBuffer.length - 1)
            AppLogger.e(TAG, "delete, length=${stringBuffer.length}")
            updateDigitViews()
            notifyCodeChanged()
        }
    }

    /**
     * The box whose index equals the buffer length is checked, marking the next slot. For example,
     * with length 2 box three is checked and boxes one and two show characters. At length 6 no box
     * is checked. When the buffer is empty its indices are 0..-1, so every box shows a space.
     */
    private fun updateDigitViews() {
        for (digitView in digitViews) {
            val index = digitViews.indexOf(digitView)
            digitView.isChecked = stringBuffer.length == index
            digitView.text =
                (if (index >= stringBuffer.indices.first && index <= stringBuffer.indices.last) stringBuffer[index] else ' ').toString()
        }
    }

    private fun appendCode(code: String) {
        // Input past six characters is dropped. For example, with four buffered and "12345"
        // pasted, min(5, 6-4) = 2 keeps only "12", and the buffer reaches length 6.
        if (stringBuffer.length >= 6) return
        // 将所需长度之前的所有字符压入堆栈中
        stringBuffer.append((code.substring(0, kotlin.math.min(code.length, 6 - stringBuffer.length))))
        AppLogger.e(TAG, "add ${code.length} chars, length=${stringBuffer.length}")
        updateDigitViews()
        // 检查是否输入了验证码
        notifyCodeChanged()
    }

    private fun notifyCodeChanged() {
        AppLogger.e(TAG, "checkNotify, length=${stringBuffer.length}")
        // Sends the whole current buffer, not only the change, so the receiver can check its
        // length.
        val verifyCode = stringBuffer.toString()
        iVerify.onValue(verifyCode)
    }
}
