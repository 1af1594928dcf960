package com.torrerex.check.checker

import app.checker.SelectCheckerConfig
import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector of SelectCheckerActivity: the picker's config from the "common_data" extra. */
class `SelectCheckerActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val t = target as SelectCheckerActivity
    t.commonData = t.intent.getSerializableExtra("common_data") as? SelectCheckerConfig ?: t.commonData
  }
}
