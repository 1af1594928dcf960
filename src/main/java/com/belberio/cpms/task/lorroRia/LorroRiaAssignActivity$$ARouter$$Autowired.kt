package com.belberio.cpms.task.lorroRia

import app.model2.LorroRiaDetailResp
import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the plan rule the detail page hands on (the "lorroRiaDetailItem" extra). */
class `LorroRiaAssignActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as LorroRiaAssignActivity
        substitute.lorroRiaDetail =
            substitute.intent.getSerializableExtra("lorroRiaDetailItem") as? LorroRiaDetailResp ?: substitute.lorroRiaDetail
    }
}
