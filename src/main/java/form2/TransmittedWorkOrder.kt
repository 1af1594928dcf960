package form2

import java.io.Serializable

data class TransmittedWorkOrder(
    val workOrderId: String,
    private val areaType: Int,  // 1: 室外  2: 室内
    val locationId: String?,
    val locationName: String?, // 报事区域（例如： 三期西座1单元101）
    val locationType: Int,
    private val locationTypeName: String?,  // 位置类型 (例如： 公区 / 室内路线单位  )
    val locationDetail: String?, // 位置详细： 三期西座
    val problemDesc: String, // 问题描述
    val contactName: String?, // 联系人
    val contactMobile: String?, // 联系电话
    val shopNo: String?, // 门店号
    val classifyId: String,
    val classifyName: String,
    val secondClassifyId: String?,
    val secondClassifyName: String?,
) : Serializable {
    /**
     * 区域类型
     *
     * @return true: 室内  false 非
     */
    fun isIndoorArea(): Boolean {
        // Only 2 counts as indoor; 1 and any other value are treated as not indoor.
        return areaType == 2
    }

}
