/*
 * Fills an InfoFragment's cardList from its arguments bundle under the key "info_card_list";
 * inject casts its argument to InfoFragment, so any other object raises ClassCastException.
 */
package com.belberio.cpms.task.obnorex.detail

import audit.InfoCardData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList

class `InfoFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as InfoFragment
    // Throws if the fragment has no arguments; a missing key leaves cardList null.
    target.cardList =
      target.arguments!!.getSerializable("info_card_list") as ArrayList<InfoCardData>?
  }
}
