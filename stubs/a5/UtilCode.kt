// Minified KeyboardUtils of AndroidUtilCode (u, e = hideSoftInput(Activity)), Kotlin callers.
package a5

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

object u {
    @JvmStatic
    fun e(activity: Activity) = KeyboardUtils.hideSoftInput(activity)
}
