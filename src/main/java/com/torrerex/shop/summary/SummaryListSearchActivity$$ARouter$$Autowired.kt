/*
 * Fills SummaryListSearchActivity's shopNo and pageId from its launch intent's extras through
 * ARouter, after fetching the SerializationService. With no extras or a missing key, a field keeps
 * its current value.
 */
package com.torrerex.shop.summary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SummaryListSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as SummaryListSearchActivity
        val extras = substitute.intent.extras ?: return

        substitute.shopNo = extras.getString("shopNo", substitute.shopNo)
        substitute.pageId = extras.getString("pageId", substitute.pageId)
    }
}
