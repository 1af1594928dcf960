package app.workorder3

import java.io.Serializable

/**
 * 客户信息实体。
 * 字段仅包含客户 ID 与名称。
 */
data class CustomerInfo(
    var shopId: String? = null,
    var shopName: String? = null
) : Serializable
