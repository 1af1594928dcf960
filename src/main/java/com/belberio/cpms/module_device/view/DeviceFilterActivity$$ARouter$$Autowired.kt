/*
 * Copies route arguments from the launching intent into a DeviceFilterActivity's fields when the
 * router injects it.
 */
package com.belberio.cpms.module_device.view

import com.alibaba.android.arouter.facade.template.ISyringe
import form2.ClassifyItem

/** Fills the filtered device list's route arguments: the picked places or statuses and the sheet's lists (missing from the tree). */
class `DeviceFilterActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * The suppression covers the casts to typed lists. Only the list itself is checked, so an
     * element of the wrong type fails later, when it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        // target must be a DeviceFilterActivity, otherwise this cast throws.
        val substitute = target as DeviceFilterActivity
        val intent = substitute.intent
        // An absent extra makes getSerializableExtra return null, which replaces whatever the list
        // field held. commonSize instead keeps its current value, because that value is passed as
        // the default.
        substitute.classifyList = intent.getSerializableExtra("classify_list") as ArrayList<String>?
        substitute.statusList = intent.getSerializableExtra("status_list") as ArrayList<String>?
        substitute.classifyPrimaryList = intent.getSerializableExtra("classify_list_p") as ArrayList<ClassifyItem>?
        substitute.classifySecondaryList = intent.getSerializableExtra("classify_list_s") as ArrayList<ClassifyItem>?
        substitute.classifyTertiaryList = intent.getSerializableExtra("classify_list_t") as ArrayList<ClassifyItem>?
        substitute.commonSize = intent.getIntExtra("common_size", substitute.commonSize)
    }
}
