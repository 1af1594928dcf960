package shop.model2

import java.io.Serializable

/**
 * Only isPrinoDorExpired and shopNo have defaults; every other field must be passed, and most
 * may be null.
 */
data class ShopPersonInfoModel(
    /**
     * 字段可能为空，请注意非空校验
     */
    val id: String?,
    val avatarUrl: String?,
    val name: String?,
    val tel: String?,
    val position: String?,
    val positionCode: String?,
    val isEmergencyContact: Int,
    val email: String?,
    val prinoDorExpiredDate: String?,
    val isPrinoDorExpired: Boolean = false,// 默认false
    val salesReportAuthority: String?,
    var shopNo: String? = null
) : Serializable {

    /** id或姓名为空 */
    fun isIdOrNameBlank() = id.isNullOrEmpty() || name.isNullOrEmpty()
}
