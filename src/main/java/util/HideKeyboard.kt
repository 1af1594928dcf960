package util

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

/** Closes the soft keyboard of this page (AndroidUtilCode's KeyboardUtils), as the device search calls it. */
fun Activity.hideKeyboard() = KeyboardUtils.hideSoftInput(this)
