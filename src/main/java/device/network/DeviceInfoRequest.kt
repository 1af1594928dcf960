/*
 * Request body for queryEquipmentInfoPage. Only projectNo is required; the filters default to
 * null, searchType and pageNum to 0, and pageSize to 20.
 */
package device.network

import java.io.Serializable

data class DeviceInfoRequest(
    val equipmentLocationList: List<String>? = null,
    val equipmentTypeIdList: List<Long>? = null,
    val equipmentStatusList: List<Int>? = null,
    val importanceLevelList: List<Int>? = null,
    val searchType: Int = 0,
    val searchValue: String? = null,
    val equipmentStatus: String? = null,
    val pageNum: Int = 0,
    val pageSize: Int = 20,
    val projectNo: String,
    val equiTypeSearchFlag: Int = 0
) : Serializable
