package utils

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

/** Hides the soft keyboard of this page. */
fun Activity.hideSoftInput() = KeyboardUtils.hideSoftInput(this)
