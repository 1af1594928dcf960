/*
 * Copies the shop picker's intent extras into its fields: the list type, the shops, and the well
 * record and meter ids.
 */
package com.belberio.cpms.workbench.meter.shop

import app.workbench.metershop.MeterShopModel
import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the shop picker's route arguments (missing from the tree: it listed no well's shops). */
class `MeterShopListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as MeterShopListActivity
        val intent = substitute.intent
        // A missing "type" keeps shopType's current value.
        substitute.shopType = intent.getIntExtra("type", substitute.shopType)
        // Unlike the string ids below, shopList has no fallback: a missing extra sets it to null.
        @Suppress("UNCHECKED_CAST")
        substitute.shopList = intent.getSerializableExtra("shopList") as ArrayList<MeterShopModel>?
        substitute.meterWellRecordId = intent.getStringExtra("meterWellRecordId") ?: substitute.meterWellRecordId
        substitute.meterId = intent.getStringExtra("meterId") ?: substitute.meterId
    }
}
