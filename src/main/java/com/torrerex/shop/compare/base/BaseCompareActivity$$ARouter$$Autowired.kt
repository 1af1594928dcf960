package com.torrerex.shop.compare.base

import com.alibaba.android.arouter.facade.template.ISyringe

/** The route's extras into the compare pages' shared fields (arouter-compiler's injector for BaseCompareActivity). */
class `BaseCompareActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as BaseCompareActivity<*>
        // Without extras the field keeps its declared default.
        val extras = substitute.intent.extras ?: return
        substitute.shopNo = extras.getString("shopNo", substitute.shopNo)
    }
}
