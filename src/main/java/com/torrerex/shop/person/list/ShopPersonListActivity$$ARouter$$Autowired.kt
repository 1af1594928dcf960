/*
 * Copies the "shopNo" and "shopName" extras of the launching intent into the fields of a
 * ShopPersonListActivity when ARouter injects it.
 */
package com.torrerex.shop.person.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopPersonListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as ShopPersonListActivity
        // Each field keeps its current value when the intent has no extras bundle or the bundle
        // lacks that key, because getString falls back to the field itself.
        substitute.shopName = if (substitute.intent.extras == null) substitute.shopName else substitute.intent.extras!!.getString(
            "shopName", substitute.shopName
        )
        substitute.shopNo = if (substitute.intent.extras == null) substitute.shopNo else substitute.intent.extras!!.getString(
            "shopNo", substitute.shopNo
        )
    }
}
