package com.belberio.cpms.task.view

import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extras of the licence handling result: the handler (or shop) named, what was done and the licence's kind. */
class `TaskResultActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as TaskResultActivity
    val extras = substitute.intent.extras ?: return
    substitute.handlerName = extras.getString("handler_name", substitute.handlerName)
    substitute.activityType = extras.getString("activity_type", substitute.activityType)
    substitute.from = extras.getString("from", substitute.from)
  }
}
