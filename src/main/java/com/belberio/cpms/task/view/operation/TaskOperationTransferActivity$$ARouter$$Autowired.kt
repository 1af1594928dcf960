package com.belberio.cpms.task.view.operation

import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extras of the transfer page: the order, the notice to show, its area type and its classify. */
public class `TaskOperationTransferActivity$$ARouter$$Autowired`: ISyringe {
  override fun inject(target: Any) {
    val substitute = target as TaskOperationTransferActivity
    val extras = substitute.intent.extras ?: return
    substitute.workOrderId = extras.getString("workOrderId", substitute.workOrderId)
    substitute.noticeType = extras.getString("notice_type", substitute.noticeType)
    substitute.areaType = extras.getInt("areaType", substitute.areaType)
    substitute.classifyId = extras.getString("classify_id", substitute.classifyId)
    substitute.classifyName = extras.getString("classify_name", substitute.classifyName)
  }
}
