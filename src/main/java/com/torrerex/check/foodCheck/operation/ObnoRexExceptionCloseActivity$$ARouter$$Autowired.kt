/*
 * Copies ObnoRexExceptionCloseActivity's launch extras into its fields, each one null when its
 * extra is absent.
 */
package com.torrerex.check.foodCheck.operation

import com.alibaba.android.arouter.facade.template.ISyringe
import form2.AbnormalInfoModel

// Fills the @Autowired fields of ObnoRexExceptionCloseActivity from its launch intent
class `ObnoRexExceptionCloseActivity$$ARouter$$Autowired` : ISyringe {
  @Suppress("UNCHECKED_CAST")
  override fun inject(target: Any?) {
    val substitute = target as ObnoRexExceptionCloseActivity
    substitute.taskItemId = substitute.intent.getStringExtra("taskItemId")
    // The list comes in as a Serializable ArrayList; its element type cannot be checked at
    // runtime, hence the suppression above.
    substitute.exceptionList = substitute.intent.getSerializableExtra("exceptionsListData") as ArrayList<AbnormalInfoModel>?
    substitute.sourcePage = substitute.intent.getStringExtra("from")
  }
}
