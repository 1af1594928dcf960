package com.torrerex.check.foodCheck.edit

import app.selravo.FoodEditResult
import com.alibaba.android.arouter.facade.template.ISyringe

// Fills the @Autowired fields of FoodEditResultActivity from its launch intent
class `FoodEditResultActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as FoodEditResultActivity
    substitute.source = substitute.intent.getStringExtra("from")
    substitute.result = substitute.intent.getSerializableExtra("tag_result") as FoodEditResult?
  }
}
