/*
 * Copies the shopNo, shopName and type extras from a FinanceInfoActivity's launch intent into its
 * fields, keeping each field's current value when the extras or the key are absent.
 */
package com.torrerex.shop.finance

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `FinanceInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        o as FinanceInfoActivity
        // The getString default plus the elvis keep the field's initializer value when there is no
        // extras bundle at all.
        o.shopNo = o.intent.extras?.getString("shopNo", o.shopNo) ?: o.shopNo
        o.shopName = o.intent.extras?.getString("shopName", o.shopName) ?: o.shopName
        o.type = o.intent.extras?.getString("type", o.type) ?: o.type
    }
}
