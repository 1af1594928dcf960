package com.belberio.cpms.workbench.view

import app.workbench.AppInfo
import com.alibaba.android.arouter.facade.template.ISyringe

class `AppManagerActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as AppManagerActivity
        // The favourites the caller hands on; without them the field keeps its value.
        @Suppress("UNCHECKED_CAST")
        substitute.selectedApps = substitute.intent.getSerializableExtra("common_data") as ArrayList<AppInfo>? ?: substitute.selectedApps
    }
}
