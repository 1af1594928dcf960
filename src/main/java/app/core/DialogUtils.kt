/*
 * Routes to the transparent hint dialog carrying the data, skipped when the preference under its
 * key is false; an unset key counts as true.
 */
package app.core

import app.preference.getPreferences
import form2.HintDialogData
import router.RouterHelper

/*显示提示弹窗，是否显示由 saveKey 对应的偏好值决定*/
fun showHintDialog(data: HintDialogData) {
    val isShowHint = getPreferences()
        .getBoolean(data.saveKey, true)
    if (isShowHint) {
        RouterHelper.getInstance()
            .build("/hint/transparent/dialog")
            .withSerializable("hint_dialog_data", data)
            .navigation()
    }
}
