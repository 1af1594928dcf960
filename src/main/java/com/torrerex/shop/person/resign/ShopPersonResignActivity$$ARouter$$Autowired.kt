/*
 * Copies the "shopNo" string extra and the serializable "person_info" extra into a
 * ShopPersonResignActivity when ARouter injects it.
 */
package com.torrerex.shop.person.resign

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import shop.model2.ShopPersonInfoModel

class `ShopPersonResignActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as ShopPersonResignActivity
        substitute.shopNo = if (substitute.intent.extras == null) substitute.shopNo else substitute.intent.extras!!.getString(
            "shopNo", substitute.shopNo
        )
        // Unlike shopNo, personInfo is always overwritten, so a missing "person_info" extra sets
        // it to null.
        substitute.personInfo = substitute.intent.getSerializableExtra("person_info") as ShopPersonInfoModel?
    }
}
