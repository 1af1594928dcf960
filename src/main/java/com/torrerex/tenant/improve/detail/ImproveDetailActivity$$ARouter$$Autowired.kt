package com.torrerex.tenant.improve.detail

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the @Autowired fields of ImproveDetailActivity from its intent extras.
 */
class `ImproveDetailActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as ImproveDetailActivity
    // A missing or null "id" extra keeps the field's current value.
    substitute.workOrderId = substitute.intent.extras?.getString("id", substitute.workOrderId) ?: substitute.workOrderId
  }
}
