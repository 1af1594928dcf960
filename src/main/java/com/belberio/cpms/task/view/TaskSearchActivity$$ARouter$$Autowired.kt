package com.belberio.cpms.task.view

import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extras of the search page: the hint of its search box and the kind of task it searches (work orders or licences). */
class `TaskSearchActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as TaskSearchActivity
    val extras = substitute.intent.extras ?: return
    substitute.searchHint = extras.getString("search_hint", substitute.searchHint)
    substitute.taskType = extras.getString("task_type", substitute.taskType) ?: substitute.taskType
  }
}
