package com.belberio.lib.common.view

import com.alibaba.android.arouter.facade.template.ISyringe
import form2.HintDialogData

/** ARouter injector for HintDialogActivity: the hint to show, a Serializable extra (null when absent). */
class `HintDialogActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val activity = target as HintDialogActivity
        activity.hintData = activity.intent.getSerializableExtra("hint_dialog_data") as HintDialogData?
    }
}
