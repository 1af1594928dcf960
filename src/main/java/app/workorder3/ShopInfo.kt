/*
 * An immutable, serializable shop record with six fields, including the project number and an
 * optional manager name and phone. Value equality and hashing span all six fields, so it can be
 * used as a set element or map key.
 */
package app.workorder3

import java.io.Serializable

/**
 * 门店信息实体类
 */
class ShopInfo(val shopName: String, val shopLocation: String?, val shopNo: String, val projectNo: String, val shopManagerTel: String?, val shopManagerName: String?) : Serializable {

    /**
     * Nullable fields compare with ==, so null matches only null. Two shops with the same shopNo
     * but different projectNo are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopInfo) return false

        if (shopName != other.shopName) return false
        if (shopLocation != other.shopLocation) return false
        if (shopNo != other.shopNo) return false
        if (projectNo != other.projectNo) return false
        if (shopManagerTel != other.shopManagerTel) return false
        if (shopManagerName != other.shopManagerName) return false

        return true
    }

    /**
     * Each null field contributes 0 before the next multiply by 31, in the same field order that
     * equals checks.
     */
    override fun hashCode(): Int {
        var result = shopName.hashCode()
        result = 31 * result + (shopLocation?.hashCode() ?: 0)
        result = 31 * result + shopNo.hashCode()
        result = 31 * result + projectNo.hashCode()
        result = 31 * result + (shopManagerTel?.hashCode() ?: 0)
        result = 31 * result + (shopManagerName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShopInfo(shopName=$shopName, shopLocation=$shopLocation, shopNo=$shopNo, projectNo=$projectNo, shopManagerTel=$shopManagerTel, shopManagerName=$shopManagerName)"
    }
}
