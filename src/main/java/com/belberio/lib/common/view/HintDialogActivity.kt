/*
 * Shows a non-cancelable confirm dialog built from the HintDialogData passed in through ARouter,
 * then finishes this activity when either button is pressed; the positive button also writes false
 * under the data's saveKey in the app preferences.
 */
package com.belberio.lib.common.view

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.lib_common.databinding.ActivityHintDialogBinding
import com.belberio.lib.common.base.BaseActivityV2
import form2.HintDialogData
import app.preference.getPreferences

@Route(path = "/hint/transparent/dialog")
class HintDialogActivity : BaseActivityV2<ActivityHintDialogBinding>() {

    @JvmField
    @Autowired(name = "hint_dialog_data")
    var hintData: HintDialogData? = null

    override val cancelable: Boolean = false
    override fun onInitView() {

    }

    /**
     * With null hintData no dialog appears, and nothing in this method calls finish.
     */
    override fun loadData() {
        hintData?.let { data ->
            ConfirmDialog().show(
                this,
                data.title,
                data.tips,
                negativeText = "我知道了",
                positiveText = "不再提示",
                cancelable = false,
                onPositiveClick = {
                    getPreferences().putBoolean(data.saveKey, false)
                    this@HintDialogActivity.finish()
                },
                onNegativeClick = { this@HintDialogActivity.finish() }
            )
        }
    }
}
