/*
 * Copies three string extras from the launch intent into OperationNoticeActivity's fields when
 * ARouter injects it. Each field keeps its current value when the intent has no extras or the key
 * is missing.
 */
package com.belberio.lib.common.appEngine.commonPage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OperationNoticeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject is given any other target.
    val substitute = target as OperationNoticeActivity
    // getString's second argument is the fallback, so a missing key leaves the field unchanged.
    substitute.status = if (null == substitute.intent.extras) substitute.status else substitute.intent.extras!!
      .getString("notice_status", substitute.status)
    substitute.title = if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!
      .getString("notice_title", substitute.title)
    substitute.subTitle = if (null == substitute.intent.extras) substitute.subTitle else substitute.intent.extras!!
      .getString("notice_sub_title", substitute.subTitle)
  }
}
