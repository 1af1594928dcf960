package com.belberio.cpms.task.view

import com.alibaba.android.arouter.facade.template.ISyringe
import request.TeamListItem
import request.TeamListRequest

/** The route's extras of the team picker: the request of its candidates and the teams already chosen. */
public class `ProcessGroupSelectActivity$$ARouter$$Autowired`: ISyringe {
  @Suppress("UNCHECKED_CAST")
  override fun inject(target: Any) {
    val substitute = target as ProcessGroupSelectActivity
    substitute.commonData = substitute.intent.getSerializableExtra("common_data") as TeamListRequest?
    substitute.commonData2 = substitute.intent.getSerializableExtra("common_data_2") as ArrayList<TeamListItem>?
  }
}
