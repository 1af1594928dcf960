/*
 * When ARouter injects a ContactListActivity, this sets its contactModel from the Serializable
 * intent extra "contact_model".
 */
package com.belberio.cpms.task.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ContactListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ContactListActivity
        // An absent extra sets the field to null instead of keeping its earlier value, and an
        // extra of another type throws ClassCastException.
        substitute.contactModel = substitute.intent.getSerializableExtra("contact_model") as ContactModel?
    }
}
