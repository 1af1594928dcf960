package com.belberio.cpms.task.view.pending

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the keyword and its field that the pending search hands on ("keyword", "keyword_search_type"). */
class `PendingOrderActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as PendingOrderActivity
        substitute.keywordSearchType = substitute.intent.getStringExtra("keyword_search_type") ?: substitute.keywordSearchType
        substitute.keyword = substitute.intent.getStringExtra("keyword") ?: substitute.keyword
    }
}
