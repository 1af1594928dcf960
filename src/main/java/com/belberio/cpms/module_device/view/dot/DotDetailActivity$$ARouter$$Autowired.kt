package com.belberio.cpms.module_device.view.dot

import com.alibaba.android.arouter.facade.template.ISyringe

/** Fills the point page's route arguments (missing from the tree: the page asked for no point). */
class `DotDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as DotDetailActivity
        substitute.deviceId = substitute.intent.getStringExtra("deviceId") ?: substitute.deviceId
        substitute.fromPage = substitute.intent.getBooleanExtra("from", substitute.fromPage)
    }
}
