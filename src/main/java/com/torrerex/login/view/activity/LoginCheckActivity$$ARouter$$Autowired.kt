/*
 * Copies the "mobile" and "from" extras from a LoginCheckActivity's launch intent into its fields,
 * keeping each field's existing value when the intent has no extras bundle or lacks that key.
 */
package com.torrerex.login.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginCheckActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginCheckActivity
        // The current field value is the default, so a missing key leaves the field unchanged.
        substitute.mobile = if (null == substitute.intent.extras) substitute.mobile else
                substitute.intent.extras!!.getString("mobile", substitute.mobile)
        substitute.fromPage = if (null == substitute.intent.extras) substitute.fromPage else
                substitute.intent.extras!!.getString("from", substitute.fromPage)
    }
}
