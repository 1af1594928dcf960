/*
 * String constants for the two license kinds; @StringDef lets lint check that annotated Strings
 * use only these.
 */
package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep
import androidx.annotation.StringDef

//装修 装修许可 DECORATION
//施工 进场施工许可 CONSTRUCTION_ADMISSION
@Keep
@Retention(AnnotationRetention.RUNTIME)
@StringDef(LicenseType.LICENSE_DECORATION, LicenseType.LICENSE_ENTRY_ADMISSION)
annotation class LicenseType {
    /**
     * Constant names differ from their values; LICENSE_ENTRY_ADMISSION holds
     * "CONSTRUCTION_ADMISSION".
     */
    companion object {
        /*装修许可*/
        const val LICENSE_DECORATION = "DECORATION"

        /*进场施工许可*/
        const val LICENSE_ENTRY_ADMISSION = "CONSTRUCTION_ADMISSION"
    }
}
