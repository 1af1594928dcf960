/*
 * Router injector that casts the given object to CreateContactActivity and sets its contactDetail
 * from the intent's "contactDetail" serializable extra, giving null when the extra is absent.
 */
package com.torrerex.mine.contact.create

import app.contact.ContactAddressDetailData
import app.router.RouterHelper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `CreateContactActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            RouterHelper.getInstance().getService(SerializationService::class.java)
        // The cast throws if inject receives any other type.
        val target = `object` as CreateContactActivity
        target.contactDetail = target.intent.getSerializableExtra("contactDetail") as ContactAddressDetailData?
    }
}
