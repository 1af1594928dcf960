/*
 * Copies the "taskId" intent extra into ObnoRexDetailActivity.taskId through ARouter's ISyringe
 * injection hook.
 */
package com.belberio.cpms.task.obnorex

import app.router.RouterHelper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ObnoRexDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = RouterHelper.getInstance().getService(SerializationService::class.java)
    val substitute = target as ObnoRexDetailActivity

    val extras = substitute.intent.extras
    // If extras or the key are missing, taskId keeps its current value.
    substitute.taskId = extras?.getString("taskId", substitute.taskId) ?: substitute.taskId
  }
}
