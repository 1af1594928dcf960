/*
 * Copies router extras into SettingWorkStatusActivity: inject casts the target, then reads
 * "status_json_string_key" from the intent extras, keeping the current statusJson when there are
 * no extras or the key is missing.
 */
package com.torrerex.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterHelper

open class `SettingWorkStatusActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = RouterHelper.instance.getService(SerializationService::class.java)
        // Throws ClassCastException if called with any other target type.
        val targetActivity = target as SettingWorkStatusActivity
        val bundle = targetActivity.intent.extras
        targetActivity.statusJson = if (bundle == null) targetActivity.statusJson else bundle.getString(
            "status_json_string_key", targetActivity.statusJson
        )
    }
}
