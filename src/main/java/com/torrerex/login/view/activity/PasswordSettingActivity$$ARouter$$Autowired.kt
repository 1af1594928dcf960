/*
 * Copies ARouter intent extras into PasswordSettingActivity's @Autowired fields: mobile,
 * password_setting_type and captcha.
 */
package com.torrerex.login.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterHelper

class `PasswordSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouterHelper.getRouter().getService(SerializationService::class.java)
        val substitute = target as PasswordSettingActivity
        // If there are no extras, the field keeps its current value. If there are extras but the
        // key is missing, getString's default also returns the current value. For example, mobile
        // stays null unless a "mobile" extra is present.
        substitute.mobile = if (substitute.intent.extras == null) substitute.mobile
        else substitute.intent.extras!!.getString("mobile", substitute.mobile)

        substitute.passwordSettingType = if (substitute.intent.extras == null) substitute.passwordSettingType
        else substitute.intent.extras!!.getString("password_setting_type", substitute.passwordSettingType)

        substitute.captcha = if (substitute.intent.extras == null) substitute.captcha
        else substitute.intent.extras!!.getString("captcha", substitute.captcha)

    }

}
