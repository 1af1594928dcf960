package util

import android.app.Activity
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils

/** Focuses the field and opens the soft keyboard for it. */
fun EditText.showKeyboardOnFocus(activity: Activity) {
    requestFocus()
    KeyboardUtils.showSoftInput(activity)
}
