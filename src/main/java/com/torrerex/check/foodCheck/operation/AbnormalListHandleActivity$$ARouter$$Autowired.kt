/*
 * Copies AbnormalListHandleActivity's launch extras into its fields; a missing extra sets its
 * field to null.
 */
package com.torrerex.check.foodCheck.operation

import com.alibaba.android.arouter.facade.template.ISyringe
import form2.CreateWorkOrder

// Fills the @Autowired fields of AbnormalListHandleActivity from its launch intent
class `AbnormalListHandleActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any?) {
    val substitute = target as AbnormalListHandleActivity
    substitute.checkType = substitute.intent.getStringExtra("type")
    substitute.taskItemId = substitute.intent.getStringExtra("taskItemId")
    substitute.inspectId = substitute.intent.getStringExtra("inspectId")
    // The work order arrives as a Serializable under js_plan_job_item; the nullable cast turns an
    // absent extra into null.
    substitute.obnoRexItem = substitute.intent.getSerializableExtra("js_plan_job_item") as CreateWorkOrder?
    substitute.sourcePage = substitute.intent.getStringExtra("from")
  }
}
