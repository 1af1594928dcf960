/*
 * Copies three launch extras of a CameraPictureActivity into its matching fields, passing each
 * field's current value as the default so that an absent extra leaves the declared initial value
 * in place.
 */
package com.belberio.lib.common.view.picker

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.router.RouterHelper

class `CameraPictureActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = RouterHelper.getInstance()
            .navigation(SerializationService::class.java)
        // Throws ClassCastException if inject receives anything other than a
        // CameraPictureActivity.
        val substitute = `object` as CameraPictureActivity
        substitute.waterMaskType = substitute.intent.getIntExtra(
            "type_water_mask_picture", substitute.waterMaskType
        )
        substitute.commonSize = substitute.intent.getIntExtra(
            "common_size", substitute.commonSize
        )
        substitute.needWatermark = substitute.intent.getBooleanExtra(
            "is_true", substitute.needWatermark
        )
    }
}
