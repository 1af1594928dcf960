/*
 * Copies route arguments from the launching Intent into TaskListActivity's three @Autowired
 * fields, keeping each field's current value when the extra is absent.
 */
package com.belberio.cpms.task.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaskListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is not a TaskListActivity.
        val substitute = target as TaskListActivity
        substitute.keywordSearchType =
            substitute.intent.extras?.getString("keyword_search_type", substitute.keywordSearchType) ?: substitute.keywordSearchType
        substitute.keyword =
            substitute.intent.extras?.getString("keyword", substitute.keyword) ?: substitute.keyword
        // getIntExtra falls back to the current typeFilterArea, 0 by default.
        substitute.typeFilterArea = substitute.intent.getIntExtra("type_filter_area", substitute.typeFilterArea)
    }
}
