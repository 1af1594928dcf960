package com.belberio.cpms.workbench.view

import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extras of the contact search: the project and the shop whose contacts it lists. */
public class `ContactSearchActivity$$ARouter$$Autowired`: ISyringe {
  override fun inject(target: Any) {
    val substitute = target as ContactSearchActivity
    substitute.projectNo = substitute.intent.extras?.getString("projectNo", substitute.projectNo) ?: substitute.projectNo
    substitute.shopKey = substitute.intent.extras?.getString("key_shop", substitute.shopKey) ?: substitute.shopKey
  }
}
