/*
 * Fills OfflineTaskActivity from intent extras: "string_1" goes to typeName and "type" goes to
 * type. Each field keeps its current value when the intent has no extras or the key is missing.
 */
package com.belberio.cpms.task.obnorex

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `OfflineTaskActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(thiz: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = thiz as OfflineTaskActivity
    target.typeName = if (target.intent.extras == null) target.typeName else target.intent.extras!!.getString("string_1", target.typeName)
    target.type = if (target.intent.extras == null) target.type else target.intent.extras!!.getString("type", target.type)

  }
}
