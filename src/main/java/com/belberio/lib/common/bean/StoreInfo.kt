/*
 * Holds one store's fields as mapped from the JSON keys in each SerializedName, with helpers that
 * turn those fields into display text. The class is Serializable so a whole store can be passed as
 * one object, and every helper reads only its own fields.
 */
package com.belberio.lib.common.bean

import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class StoreInfo(
    @SerializedName("businessType")
    val businessType: String? = null,
    @SerializedName("gla")
    val gla: Double? = null,
    @SerializedName("isManagement")
    val isManagement: Boolean = false,
    @SerializedName("logoUrl")
    val logoUrl: String? = null,
    @SerializedName("monthSales")
    val monthSales: Int = 0,
    @SerializedName("resourceInfos")
    val resourceInfos: List<ResourceInfo>? = null,
    @SerializedName("shopFloor")
    val shopFloor: String? = null,
    @SerializedName("shopId")
    val shopId: String? = null,
    @SerializedName("shopName")
    val shopName: String? = null,
    @SerializedName("shopNo")
    val shopNo: String? = null,
    @SerializedName("shopStageState")
    val shopStageState: String? = null,
    @SerializedName("shopStageStateName")
    val shopStageStateName: String? = null,
    @SerializedName("shopType")
    val shopType: String? = null,
    @SerializedName("subBusinessType")
    val subBusinessType: String? = null,
    @SerializedName("operationType")
    val operationType: String? = null,
    @SerializedName("operationTypeName")
    val operationTypeName: String? = null,
    @SerializedName("collectWay")
    val collectWay: String? = null,
    @SerializedName("collectWayName")
    val collectWayName: String? = null,
    @SerializedName("prepaidCardOpenStatus")
    val prepaidCardOpenStatus: String? = null,
) : Serializable {

    /**
     * Status "Y" gives the opened label and "N" the not-opened label; null or any other value
     * gives an empty string.
     */
    fun getPrepaidCardText(): String = when (prepaidCardOpenStatus) {
        "Y" -> "已开通"
        "N" -> "未开通"
        else -> ""
    }

    /**
     * TextUtils.isEmpty treats null and "" alike: name "A", number "7" and split "-" give "A-7",
     * while an empty name falls through to shopNo, which may be null.
     */
    fun getShopInfoText(split: String) = when {
        (!TextUtils.isEmpty(shopName) && !TextUtils.isEmpty(shopNo)) -> "$shopName$split$shopNo"
        (!TextUtils.isEmpty(shopName)) -> shopName
        else -> shopNo
    }

    /**
     * 获取shopcard的标题
     */
    fun shopCardTitle() = when {
        // Unlike getShopInfoText, this checks only for null, so an empty name still joins: "" and
        // "7" give "·7".
        shopName != null && shopNo != null -> "$shopName·$shopNo"
        shopName != null -> shopName
        else -> shopNo
    }

    /**
     * True only when id, number and name are all null or empty; any one filled makes the store
     * non-empty.
     */
    fun isEmpty() = shopId.isNullOrEmpty() && shopNo.isNullOrEmpty() && shopName.isNullOrEmpty()
}
