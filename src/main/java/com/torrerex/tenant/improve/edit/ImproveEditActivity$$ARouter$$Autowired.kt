/*
 * Fills ImproveEditActivity's id from the "id" extra and abnormalData from the serializable
 * "abnormalData" extra, keeping current values when absent.
 */
package com.torrerex.tenant.improve.edit

import com.alibaba.android.arouter.facade.template.ISyringe
import form2.AbnormalData

/**
 * Injects the @Autowired fields of ImproveEditActivity from its intent extras.
 */
class `ImproveEditActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as ImproveEditActivity
    substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    // An extra of another type makes this cast throw ClassCastException.
    substitute.abnormalData = substitute.intent.getSerializableExtra("abnormalData") as AbnormalData? ?: substitute.abnormalData
  }
}
