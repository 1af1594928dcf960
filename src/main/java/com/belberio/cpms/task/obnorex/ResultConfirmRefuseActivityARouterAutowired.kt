/*
 * Copies the "taskId" string extra from the activity's intent into its taskId field. The field
 * keeps its current value when there are no extras or no such key. Any other target type fails the
 * cast.
 */
package com.belberio.cpms.task.obnorex

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ResultConfirmRefuseActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
      SerializationService::class.java)
    val substitute = target as ResultConfirmRefuseActivity

    substitute.taskId = substitute.intent.extras?.getString("taskId", substitute.taskId) ?: substitute.taskId

  }

}
