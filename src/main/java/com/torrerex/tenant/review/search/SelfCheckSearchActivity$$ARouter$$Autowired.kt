/*
 * Sets the tagData field of a SelfCheckSearchActivity from the "tag_data" serializable extra of
 * its launch intent during ARouter injection. Unlike the string lookup in the review screen, this
 * always assigns, so an absent extra leaves tagData null.
 */
package com.torrerex.tenant.review.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.menu.model.NodeModel

/**
 * @brief 自动类，使用 router
 */
class `SelfCheckSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute: SelfCheckSearchActivity = target as SelfCheckSearchActivity
        var tmp: Any?
        tmp = substitute.intent.getSerializableExtra("tag_data")
        // The cast fails with ClassCastException if the extra holds something other than a
        // NodeModel.
        substitute.tagData = tmp as NodeModel?

    }
}
