/*
 * Extensions on the dialog's text field: one enables the positive button only while input fits the
 * counter limit, the other focuses the field and shows the keyboard.
 */
package app.input

import android.content.Context
import android.view.inputmethod.InputMethodManager
import dialog.button.setActionButtonEnabled
import y4.BookTimeDialog
import y4.ValidationStatus

// 辅助函数：计算长度并检查
fun BookTimeDialog.setCounterError(force: Boolean) {
    val len = editText.text?.length ?: 0
    // Empty input leaves the button unchanged unless force is true; with max 10, length 12
    // disables it and length 10 enables it.
    if (force || len != 0) {
        // 仅在需要时访问 counterMaxLength
        val maxLength = inputLayout.counterMaxLength
        // A non-positive max length skips the check.
        if (maxLength > 0) {
            setActionButtonEnabled(ValidationStatus.POSITIVE, len <= maxLength)
        }
    }
}

fun BookTimeDialog.focusAndShowKeyboard() {
    val input = editText
    // Posting runs the focus and keyboard request later on the view's queue, not immediately.
    input.post {
        input.requestFocus()
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
