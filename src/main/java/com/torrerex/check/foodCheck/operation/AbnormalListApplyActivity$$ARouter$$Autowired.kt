package com.torrerex.check.foodCheck.operation

import com.alibaba.android.arouter.facade.template.ISyringe

// Fills the @Autowired fields of AbnormalListApplyActivity from its launch intent
class `AbnormalListApplyActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as AbnormalListApplyActivity
    substitute.taskItemId = substitute.intent.getStringExtra("taskItemId")
    substitute.applicationId = substitute.intent.getStringExtra("applicationId")
  }
}
