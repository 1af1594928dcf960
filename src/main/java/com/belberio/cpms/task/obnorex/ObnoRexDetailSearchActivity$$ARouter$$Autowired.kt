package com.belberio.cpms.task.obnorex

import app.model2.ObnoRexDetail
import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector of the plan job detail search: the detail the job page hands on ("common_data"). */
class `ObnoRexDetailSearchActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ObnoRexDetailSearchActivity
        substitute.commonData = substitute.intent.getSerializableExtra("common_data") as? ObnoRexDetail ?: substitute.commonData
    }
}
