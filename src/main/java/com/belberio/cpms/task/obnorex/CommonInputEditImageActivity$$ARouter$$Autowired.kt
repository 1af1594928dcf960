/*
 * Copies the "taskId" string extra from the intent into CommonInputEditImageActivity.taskId when
 * inject is called with that activity. With no extras, or no such key, the field keeps its current
 * value, empty by default.
 */
package com.belberio.cpms.task.obnorex

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `CommonInputEditImageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(thiz: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = thiz as CommonInputEditImageActivity
    target.taskId = if (target.intent.extras == null) target.taskId else target.intent.extras!!.getString("taskId", target.taskId)

  }
}
