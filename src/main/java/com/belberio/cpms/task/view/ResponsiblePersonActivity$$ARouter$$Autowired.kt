package com.belberio.cpms.task.view

import com.alibaba.android.arouter.facade.template.ISyringe
import form2.ChargePeople
import form2.TeamInfo

/** ARouter's injector of ResponsiblePersonActivity: the mode, the preselected people and the teams from their extras. */
class `ResponsiblePersonActivity$$ARouter$$Autowired` : ISyringe {
  @Suppress("UNCHECKED_CAST")
  override fun inject(target: Any) {
    val t = target as ResponsiblePersonActivity
    t.isMultiSelect = t.intent.getBooleanExtra("common_bool_key", t.isMultiSelect)
    t.selectedPersons = t.intent.getSerializableExtra("common_data") as? ArrayList<ChargePeople> ?: t.selectedPersons
    t.tagList = t.intent.getSerializableExtra("common_list_key") as? ArrayList<TeamInfo> ?: t.tagList
  }
}
