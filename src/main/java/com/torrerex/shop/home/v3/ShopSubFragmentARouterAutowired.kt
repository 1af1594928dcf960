/*
 * Copies the "tab_info" argument into ShopSubFragment.tabInfo as a serialized NodeModel. The
 * target must be a ShopSubFragment or the cast throws, and a missing key leaves the field null.
 */
package com.torrerex.shop.home.v3

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.belberio.lib.common.filter.model.NodeModel
import router.RouterHelper

class `ShopSubFragment$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = RouterHelper.instance().getService(SerializationService::class.java)
        val substitute = target as ShopSubFragment
        substitute.tabInfo =
            substitute.arguments!!.getSerializable("tab_info") as NodeModel?
    }
}
