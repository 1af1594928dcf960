/*
 * Router injector for ContactAddressDetailActivity. It reads the "id" and "type" string extras
 * into contactId and contactType.
 */
package com.torrerex.mine.contact.detail

import app.router.RouterHelper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ContactAddressDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            RouterHelper.getInstance().getService(SerializationService::class.java)
        val target = `object` as ContactAddressDetailActivity
        // getString's default and the elvis both fall back to the field's current value when there
        // are no extras or no such key.
        target.contactId = target.intent.getExtras()
            ?.getString("id", target.contactId) ?: target.contactId
        target.contactType = target.intent.getExtras()
            ?.getString("type", target.contactType) ?: target.contactType
    }
}
