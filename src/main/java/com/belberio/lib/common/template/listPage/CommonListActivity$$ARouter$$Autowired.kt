package com.belberio.lib.common.template.listPage

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for the list page: the route's "shopName" extra (the route table names it), kept when absent. */
class `CommonListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as CommonListActivity
        substitute.shopName = substitute.intent.getStringExtra("shopName") ?: substitute.shopName
    }
}
