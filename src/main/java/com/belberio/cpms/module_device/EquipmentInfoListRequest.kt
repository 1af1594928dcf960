/*
 * Paged search filter for an equipment list, with defaults of page 0, 20 items per page and
 * searchType 0. projectNo has no default, so every caller must pass it, though null is allowed.
 * equals and hashCode are written out because the data-class versions would compare the two array
 * fields by reference.
 */
package com.belberio.cpms.module_device

import androidx.annotation.Keep

@Keep
data class EquipmentInfoListRequest(
    val equipmentLocationList: List<String>? = null,
    val equipmentTypeIdList: LongArray? = null,
    val importanceLevelList: IntArray? = null,
    val searchType: Int = 0,
    val searchValue: String? = null,
    val equipmentStatus: String? = null,
    val pageNum: Int = 0,
    val pageSize: Int = 20,
    val projectNo: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EquipmentInfoListRequest

        if (equipmentLocationList != other.equipmentLocationList) return false
        // Arrays compare by content: two separately built longArrayOf(1, 2) values are equal,
        // while null and an empty array are not.
        if (equipmentTypeIdList != null) {
            if (other.equipmentTypeIdList == null) return false
            if (!equipmentTypeIdList.contentEquals(other.equipmentTypeIdList)) return false
        } else if (other.equipmentTypeIdList != null) return false
        if (importanceLevelList != null) {
            if (other.importanceLevelList == null) return false
            if (!importanceLevelList.contentEquals(other.importanceLevelList)) return false
        } else if (other.importanceLevelList != null) return false
        if (searchType != other.searchType) return false
        if (searchValue != other.searchValue) return false
        if (equipmentStatus != other.equipmentStatus) return false
        if (pageNum != other.pageNum) return false
        if (pageSize != other.pageSize) return false
        if (projectNo != other.projectNo) return false

        return true
    }

    override fun hashCode(): Int {
        // Mirrors equals field by field with multiplier 31. A null field adds 0, but an empty
        // array's contentHashCode is 1, which matches equals keeping the two apart. Any new field
        // must be added to both methods.
        var result = equipmentLocationList?.hashCode() ?: 0
        result = 31 * result + (equipmentTypeIdList?.contentHashCode() ?: 0)
        result = 31 * result + (importanceLevelList?.contentHashCode() ?: 0)
        result = 31 * result + searchType
        result = 31 * result + (searchValue?.hashCode() ?: 0)
        result = 31 * result + (equipmentStatus?.hashCode() ?: 0)
        result = 31 * result + pageNum
        result = 31 * result + pageSize
        result = 31 * result + (projectNo?.hashCode() ?: 0)
        return result
    }
}
