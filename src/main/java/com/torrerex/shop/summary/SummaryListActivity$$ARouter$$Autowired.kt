/*
 * Fills SummaryListActivity's shopName, shopNo and pageId from its launch intent's extras through
 * ARouter, fetching the SerializationService first.
 */
package com.torrerex.shop.summary

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SummaryListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as SummaryListActivity
        // With no extras, every field keeps its default. A missing key passes the current value
        // back as the fallback, so pageId stays "tenantSummary" unless it is sent.
        val extras = substitute.intent.extras ?: return

        substitute.shopName = extras.getString("shopName", substitute.shopName)
        substitute.shopNo = extras.getString("shopNo", substitute.shopNo)
        substitute.pageId = extras.getString("pageId", substitute.pageId)
    }
}
