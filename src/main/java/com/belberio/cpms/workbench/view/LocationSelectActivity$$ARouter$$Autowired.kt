/*
 * Copies launch extras into LocationSelectActivity's fields. The string and int keep the field's
 * current value when the key is missing. The two lists become null when their key is missing.
 */
package com.belberio.cpms.workbench.view

import form2.Location
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `LocationSelectActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LocationSelectActivity
    // If the intent has no extras bundle, or the key is missing, projectNo keeps the value it
    // already had.
    substitute.projectNo = substitute.intent.extras?.getString("projectNo",
        substitute.projectNo) ?: substitute.projectNo
    substitute.areaType = substitute.intent.getIntExtra("areaType", substitute.areaType)
    substitute.customerIds =
        substitute.intent.getSerializableExtra("customerIds") as ArrayList<String>?

    substitute.selectedLocationList =
        substitute.intent.getSerializableExtra("selected_location_list")
            as ArrayList<Location>?
  }
}
