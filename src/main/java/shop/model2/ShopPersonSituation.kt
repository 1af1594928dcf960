/*
 * Serializable staff summary for a shop: three counts and two person lists, all nullable.
 */
package shop.model2

import java.io.Serializable

data class ShopPersonSituation(
    val employeeCount: Int?,
    val headCount: Int?,
    val vacantCount: Int?,
    val shopPersonList: List<ShopPersonInfoModel>?,
    val otherShopPersonList: List<ShopPersonInfoModel>?
) : Serializable
