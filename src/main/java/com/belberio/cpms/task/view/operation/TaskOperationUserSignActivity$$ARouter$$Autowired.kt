package com.belberio.cpms.task.view.operation

import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extra of the signing page: the fee the customer pays. */
public class `TaskOperationUserSignActivity$$ARouter$$Autowired`: ISyringe {
  override fun inject(target: Any) {
    val substitute = target as TaskOperationUserSignActivity
    val extras = substitute.intent.extras ?: return
    substitute.userPay = extras.getString("tag_user_pay", substitute.userPay)
  }
}
