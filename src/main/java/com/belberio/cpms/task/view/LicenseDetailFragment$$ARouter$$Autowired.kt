/*
 * Copies the "tab_type" argument into LicenseDetailFragment.tabType when the router injects the
 * fragment, so that the fragment knows which list it should show.
 */
package com.belberio.cpms.task.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterHelper

class `LicenseDetailFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = RouterHelper.getInstance().getService(SerializationService::class.java)
        val fragment = `object` as LicenseDetailFragment
        // This throws if the fragment has no arguments Bundle, and a missing key leaves the
        // existing tabType value in place.
        fragment.tabType = fragment.arguments!!.getString("tab_type", fragment.tabType) ?: fragment.tabType
    }
}
