package com.belberio.cpms.workbench.view

import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extras of the shop search: the project whose shops it lists. */
public class `ShopSearchActivity$$ARouter$$Autowired`: ISyringe {
  override fun inject(target: Any) {
    val substitute = target as ShopSearchActivity
    substitute.projectNo = substitute.intent.extras?.getString("projectNo", substitute.projectNo) ?: substitute.projectNo
  }
}
