package com.belberio.cpms.task.view

import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extras of the classify list: single or multi choice (and the ids checked), where it is opened from, the area and the parent classify. */
public class `ClassifyListActivity$$ARouter$$Autowired`: ISyringe {
  override fun inject(target: Any) {
    val substitute = target as ClassifyListActivity
    val extras = substitute.intent.extras ?: return
    substitute.multiChoice = extras.getBoolean("multiChoice", substitute.multiChoice)
    substitute.multiChoiceList = extras.getStringArrayList("multiChoiceList") ?: substitute.multiChoiceList
    substitute.from = extras.getString("from", substitute.from)
    substitute.areaType = extras.getInt("areaType", substitute.areaType)
    substitute.classifyId = extras.getString("classify_id", substitute.classifyId)
  }
}
