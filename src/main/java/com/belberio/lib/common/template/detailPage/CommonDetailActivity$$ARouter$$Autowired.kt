package com.belberio.lib.common.template.detailPage

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for the detail page: the route's "id" extra (the route table names it), kept when absent. */
class `CommonDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as CommonDetailActivity
        substitute.workOrderId = substitute.intent.getStringExtra("id") ?: substitute.workOrderId
    }
}
