package com.torrerex.check.foodCheck.edit

import com.alibaba.android.arouter.facade.template.ISyringe

// Fills the @Autowired fields of FoodEditActivity from its launch intent
class `FoodEditActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as FoodEditActivity
    // A missing extra leaves its field null.
    substitute.taskId = substitute.intent.getStringExtra("taskId")
    substitute.shopNo = substitute.intent.getStringExtra("shopNo")
    substitute.shopName = substitute.intent.getStringExtra("shopName")
  }
}
