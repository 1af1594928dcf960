/*
 * Copies the "shopNo" and "shopName" extras into ImproveListActivity's fields; a missing or null
 * extra keeps that field's current value.
 */
package com.torrerex.tenant.improve

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the @Autowired fields of ImproveListActivity from its intent extras.
 */
class `ImproveListActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as ImproveListActivity
    // The elvis covers an intent carrying no extras bundle at all.
    substitute.shopNo = substitute.intent.extras?.getString("shopNo", substitute.shopNo) ?: substitute.shopNo
    substitute.shopName = substitute.intent.extras?.getString("shopName", substitute.shopName) ?: substitute.shopName
  }
}
