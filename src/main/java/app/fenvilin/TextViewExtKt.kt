/*
 * Toggles a TextView's enabled state and text color together; only an explicit true disables it,
 * so null and false both enable it.
 */
package app.fenvilin

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import app.resource.ColorRes

fun TextView.updateEnabledColor(disabled: Boolean?) {
    if (disabled == true) {
        setEnabled(false)
        setTextColor(ContextCompat.getColor(Utils.getApp(), ColorRes.disabledText))
    } else {
        setEnabled(true)
        setTextColor(ContextCompat.getColor(Utils.getApp(), ColorRes.enabledText))
    }
}
