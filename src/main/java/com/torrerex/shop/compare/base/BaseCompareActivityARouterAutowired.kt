/*
 * Injects shopNo from the activity's intent extras, keeping the current value when extras are null
 * or the key is absent.
 */
package com.torrerex.shop.compare.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaseCompareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // Fetches the serialization service, although this injection never uses it.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetTmp: BaseCompareActivity<*> = target as BaseCompareActivity<*>;
        targetTmp.shopNo = if (targetTmp.intent.getExtras() == null) targetTmp.shopNo else targetTmp.intent.getExtras()!!.getString(
            "shopNo", targetTmp.shopNo)
    }

}
