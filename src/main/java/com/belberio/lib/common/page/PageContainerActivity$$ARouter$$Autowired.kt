package com.belberio.lib.common.page

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the @Autowired fields of PageContainerActivity from its intent extras; a missing extra
 * keeps the field's current value.
 */
class `PageContainerActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as PageContainerActivity
    substitute.pageTitle = substitute.intent.extras?.getString("pageTitle", substitute.pageTitle) ?: substitute.pageTitle
  }
}
