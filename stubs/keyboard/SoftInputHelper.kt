// Renamed KeyboardUtils of AndroidUtilCode (showSoftInput, hideSoftInput), Kotlin callers.
package keyboard

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

object SoftInputHelper {
    fun showSoftInput() = KeyboardUtils.showSoftInput()

    fun hideSoftInput(view: View) = KeyboardUtils.hideSoftInput(view)
}
