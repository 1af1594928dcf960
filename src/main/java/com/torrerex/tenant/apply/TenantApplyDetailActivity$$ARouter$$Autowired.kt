package com.torrerex.tenant.apply

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the @Autowired fields of TenantApplyDetailActivity from its intent extras.
 */
class `TenantApplyDetailActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as TenantApplyDetailActivity
    // A missing or null "applyId" extra keeps the field's current value.
    substitute.applyId = substitute.intent.extras?.getString("applyId", substitute.applyId) ?: substitute.applyId
  }
}
