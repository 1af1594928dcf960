/*
 * Sets a CheckedTextView's checked state through a plain function call.
 */
@file:JvmName("CheckedTextViewKt")

package popup.select

import android.widget.CheckedTextView

fun applyChecked(v: CheckedTextView, checked: Boolean) {
    v.isChecked = checked
}
