package com.belberio.cpms.task.view.operation

import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extras of the common result page: its status and title. */
public class `CommonOperationNoticeActivity$$ARouter$$Autowired`: ISyringe {
  override fun inject(target: Any) {
    val substitute = target as CommonOperationNoticeActivity
    val extras = substitute.intent.extras ?: return
    substitute.noticeStatus = extras.getString("notice_status", substitute.noticeStatus)
    substitute.noticeTitle = extras.getString("notice_title", substitute.noticeTitle)
  }
}
