package utils

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

/** Shows and hides the soft keyboard for a page or a field; without one, for the page on top. */
object ActivityUtils {
    fun hideKeyboard() = KeyboardUtils.hideSoftInput(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
    fun hideKeyboard(activity: Activity) = KeyboardUtils.hideSoftInput(activity)
    fun hideKeyboard(view: View) = KeyboardUtils.hideSoftInput(view)
    fun hideSoftInput(activity: Activity) = KeyboardUtils.hideSoftInput(activity)
    fun hideSoftInput(view: View) = KeyboardUtils.hideSoftInput(view)
    fun hideSoftKeyboard(activity: Activity) = KeyboardUtils.hideSoftInput(activity)

    fun showKeyboard() = KeyboardUtils.showSoftInput()
    fun showKeyboard(view: View) = KeyboardUtils.showSoftInput(view)
    fun showSoftInput(view: View) = KeyboardUtils.showSoftInput(view)
    fun showSoftKeyboard() = KeyboardUtils.showSoftInput()
}
