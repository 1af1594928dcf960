package com.belberio.cpms.task.view.operation

import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extras of the dispatch page: the order, its area type and its classify. */
public class `TaskOperationDispatchActivity$$ARouter$$Autowired`: ISyringe {
  override fun inject(target: Any) {
    val substitute = target as TaskOperationDispatchActivity
    val extras = substitute.intent.extras ?: return
    substitute.workOrderId = extras.getString("workOrderId", substitute.workOrderId)
    substitute.areaType = extras.getInt("areaType", substitute.areaType)
    substitute.classifyId = extras.getString("classify_id", substitute.classifyId)
    substitute.classifyName = extras.getString("classify_name", substitute.classifyName)
  }
}
