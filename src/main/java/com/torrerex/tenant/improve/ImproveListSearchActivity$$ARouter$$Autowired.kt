package com.torrerex.tenant.improve

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the @Autowired fields of ImproveListSearchActivity from its intent extras.
 */
class `ImproveListSearchActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as ImproveListSearchActivity
    substitute.shopNo = substitute.intent.extras?.getString("shopNo", substitute.shopNo) ?: substitute.shopNo
  }
}
