/*
 * Fills OperationNoticeActivity from intent extras: the "type" extra goes to noticeTitle and
 * "taskId" goes to taskId. A field stays unchanged when the intent has no extras or the key is
 * missing.
 */
package com.belberio.cpms.task.obnorex

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `OperationNoticeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(thiz: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = thiz as OperationNoticeActivity
    target.noticeTitle = if (target.intent.extras == null) target.noticeTitle else target.intent.extras!!.getString("type", target.noticeTitle)
    target.taskId = if (target.intent.extras == null) target.taskId else target.intent.extras!!.getString("taskId", target.taskId)

  }
}
