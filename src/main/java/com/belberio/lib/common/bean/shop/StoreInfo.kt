/*
 * Carries one shop's details, with each property bound to its JSON key by Gson's SerializedName.
 * It adds helpers that turn the name, number and prepaid flag into display text. Properties
 * default to null, false or 0 when they are not given. As a data class, its equality and hashCode
 * cover every field.
 */
package com.belberio.lib.common.bean.shop

import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class StoreInfo(
    @SerializedName("businessType")
    val businessType: String? = null,// 业态编码
    @SerializedName("gla")
    val gla: Double? = null,// 出租面积
    @SerializedName("isManagement")
    val isManagement: Boolean = false,
    @SerializedName("logoUrl")
    val logoUrl: String? = null,// 商铺logo
    @SerializedName("monthSales")
    val monthSales: Int = 0,// 月销
    @SerializedName("resourceInfos")
    val resourceInfos: List<ResourceInfo>? = null,// 房屋资源信息
    @SerializedName("shopFloor")
    val shopFloor: String? = null,// 楼层
    @SerializedName("shopId")
    val shopId: String? = null,// 商铺ID
    @SerializedName("shopName")
    val shopName: String? = null,// 商铺名字
    @SerializedName("shopNo")
    val shopNo: String? = null,// 商铺编号
    @SerializedName("shopStageState")
    @StageState
    val shopStageState: String? = null,// 商铺阶段状态，取值见 StageState
    @SerializedName("shopStageStateName")
    val shopStageStateName: String? = null,// 商铺阶段状态名称
    @SerializedName("shopType")
    val shopType: String? = null,// 商铺类型
    @SerializedName("subBusinessType")
    val subBusinessType: String? = null,// 二级业态
    @SerializedName("operationType")
    val operationType: String? = null,// 经营类型
    @SerializedName("operationTypeName")
    val operationTypeName: String? = null,// 经营类型名称
    @SerializedName("collectWay")
    val collectWay: String? = null,// 收款方式
    @SerializedName("collectWayName")
    val collectWayName: String? = null,// 收款方式名称
    @SerializedName("prepaidCardOpenStatus")
    val prepaidCardOpenStatus: String? = null,// 预付卡开通状态： Y 已开通 N 未开通
    @SerializedName("rentType")
    val rentType: String? = null,// 出租类型
    @SerializedName("rentTypeName")
    val rentTypeName: String? = null,// 出租类型名称
) : Serializable {
    // Uses TextUtils.isEmpty, so null and "" both count as absent. Name "A" and number "12" with
    // split " / " give "A / 12". When the name is absent, shopNo is returned as it is, and that
    // value may itself be null or empty.
    fun getShopInfoText(split: String): String? {
        return if (!TextUtils.isEmpty(shopName) && !TextUtils.isEmpty(shopNo)) "${shopName}$split${shopNo}"
        else if (!TextUtils.isEmpty(shopName)) shopName
        else shopNo
    }

    val prepaidCardText: String
        get() {
            // Only the exact codes "Y" and "N" map to labels. Null or any other value yields an
            // empty string, never null.
            return when (prepaidCardOpenStatus) {
                "Y" -> {
                    "已开通"
                }

                "N" -> {
                    "未开通"
                }

                else -> {
                    ""
                }
            }
        }

    fun isEmpty(): Boolean {
        // True only when all three identity fields are null or empty. Other filled fields do not
        // count.
        return shopId.isNullOrEmpty() && shopNo.isNullOrEmpty() && shopName.isNullOrEmpty()
    }

    fun shopCardTitle(): String? {
        // Checks for null only, unlike getShopInfoText, so an empty name still joins the result:
        // name "" and number "12" give "·12".
        return if (shopName != null && shopNo != null) {
            "$shopName·$shopNo"
        } else {
            shopName ?: shopNo
        }
    }
}
