/*
 * Copies two serializable extras from DaySalesActivity's launch intent into its fields by the same
 * keys as their @Autowired names. It must run before the activity reads daySales or daySalesList.
 */
package com.torrerex.check.salesDetail.day

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.check.daysales.DaySalesModel
import router.RouterHelper

// Fills the @Autowired fields of DaySalesActivity from its launch intent
class `DaySalesActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = RouterHelper.instance().service(SerializationService::class.java)

    // The cast fails for any target that is not a DaySalesActivity.
    val substitute = target as DaySalesActivity

    // A missing extra yields null, which the nullable cast keeps as null.
    substitute.daySales = substitute.intent.getSerializableExtra("daySales") as DaySalesRequest?

    substitute.daySalesList =
      substitute.intent.getSerializableExtra("daySalesList") as ArrayList<DaySalesModel>?
  }
}
