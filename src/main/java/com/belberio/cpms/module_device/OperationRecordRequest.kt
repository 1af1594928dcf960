/*
 * Holds one equipment change record: target ID, change text and an optional file list.
 */
package com.belberio.cpms.module_device

import androidx.annotation.Keep
import com.belberio.lib.common.bean.EquipmentFileInfo

@Keep
data class OperationRecordRequest(
    val equipmentChangeConcent: String,
    val equipmentInfoFileChangeAddReqList: MutableList<EquipmentFileInfo>?,
    val equipmentInfoId: String
)
