package com.torrerex.check.foodCheck.edit

import app.selravo.FoodStepOneData
import com.alibaba.android.arouter.facade.template.ISyringe

// Fills the @Autowired fields of FoodHealthActivity from its launch intent
class `FoodHealthActivity$$ARouter$$Autowired` : ISyringe {
  @Suppress("UNCHECKED_CAST")
  override fun inject(target: Any?) {
    val substitute = target as FoodHealthActivity
    substitute.employees = substitute.intent.getSerializableExtra("employees") as ArrayList<FoodStepOneData.EmployeeData>?
  }
}
