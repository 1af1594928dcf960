/*
 * Serializable shop record with number, name, owning company name and the safety contact's id,
 * name and phone, all non-null.
 */
package app.model2

import java.io.Serializable

data class ShopInfo(
    val shopNo: String,
    val shopName: String,
    val corporationName: String, //所属企业名称
    val shopContactId: String, //安全责任人Id
    val shopContactName: String, //安全责任人姓名
    val shopContactPhone: String, //安全责任人手机号码
) : Serializable
