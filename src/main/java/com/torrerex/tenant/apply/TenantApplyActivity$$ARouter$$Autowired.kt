package com.torrerex.tenant.apply

import app.penalty.PenaltyRecord
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the @Autowired field of TenantApplyActivity: the record the detail's edit hands on as "tenantApplyDetail".
 */
class `TenantApplyActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as TenantApplyActivity
    // A missing extra leaves the field null: a new application.
    substitute.applyDetail = substitute.intent.getSerializableExtra("tenantApplyDetail") as PenaltyRecord?
  }
}
