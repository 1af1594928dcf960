/*
 * Copies the routing argument "type" into the fragment's listType; when the key is missing, the
 * current value stays. The serialization service is fetched but not used for this int field.
 */
package com.belberio.cpms.task.obnorex.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.router.RouterHelper

class `ObnoRexListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = RouterHelper.getInstance()
            .getService(SerializationService::class.java)
        val substitute: ObnoRexListFragment = target as ObnoRexListFragment
        substitute.listType = substitute.arguments!!.getInt("type", substitute.listType)
    }
}
