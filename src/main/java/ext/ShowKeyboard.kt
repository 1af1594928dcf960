/*
 * Focuses the field and shows its keyboard through util's same-named helper.
 */
package ext

import android.app.Activity
import android.widget.EditText
import util.showKeyboardOnFocus as focusAndShowKeyboard

fun EditText.showKeyboardOnFocus(activity: Activity) = focusAndShowKeyboard(activity)
