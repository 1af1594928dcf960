/*
 * Fills the route arguments of PrinoDorSettingActivity from the launching intent when ARouter
 * injects it. shopNo is read as a string extra, and person_info is read as a serializable
 * ShopPersonInfoModel.
 */
package com.torrerex.shop.person.certificate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import shop.model2.ShopPersonInfoModel

class `PrinoDorSettingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as PrinoDorSettingActivity
    val extras = substitute.intent.extras
    // Without extras or without this key, shopNo keeps its current value.
    substitute.shopNo = if (extras == null) substitute.shopNo else (extras.getString("shopNo",
      substitute.shopNo))
    // This is assigned every time, so a missing extra sets personInfo to null.
    substitute.personInfo = (substitute.intent.getSerializableExtra("person_info") as ShopPersonInfoModel?)
  }
}
