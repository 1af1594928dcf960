/*
 * Copies the "basicInfo" Serializable from a BasicInfoFragment's arguments into its basicInfo
 * field.
 */
package com.torrerex.check.foodCheck.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.inspect.summary.BasicInfoModel

class `BasicInfoFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as BasicInfoFragment
    // Needs an arguments bundle, since !! throws when it is null. A missing key gives null and
    // leaves basicInfo null.
    target.basicInfo = target.arguments!!.getSerializable("basicInfo") as BasicInfoModel?
  }
}
