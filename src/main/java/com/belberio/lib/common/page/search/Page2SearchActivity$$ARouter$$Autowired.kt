/*
 * Fills the two @Autowired fields of a Page2SearchActivity from its launching intent's extras when
 * ARouter calls inject, using the extra names given in the annotations.
 */
package com.belberio.lib.common.page.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import search.SearchPageData

class `Page2SearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = target as Page2SearchActivity
        substitute.searchData = substitute.intent.getSerializableExtra("common_data") as SearchPageData?
        substitute.tagResult = substitute.intent.getBooleanExtra("tag_result", substitute.tagResult)
    }
}
