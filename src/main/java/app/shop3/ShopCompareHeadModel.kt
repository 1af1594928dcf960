/*
 * An immutable, serializable holder for one compared shop's name, number and delete flag.
 * Equality, hashing and text form all cover these three fields, so equal models hash alike.
 */
package app.shop3

import java.io.Serializable

class ShopCompareHeadModel(
    private val shopName: String? = null,
    private val shopNo: String? = null,
    private val showDelete: Boolean = true
) : Serializable {


    fun getShopName(): String? {
        return this.shopName
    }

    fun getShopNo(): String? {
        return this.shopNo
    }

    fun isShowDelete(): Boolean {
        return this.showDelete
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ShopCompareHeadModel) {
            return false
        }

        val that = other
        // Kotlin != compares by equals and is null-safe, so two null names count as equal.
        if (this.shopName != that.shopName) return false
        if (this.shopNo != that.shopNo) return false
        return this.showDelete == that.showDelete
    }

    /**
     * Nulls hash as 0 and showDelete as 1 or 0; with both strings null and showDelete true, the
     * result is (0*31+0)*31+1 = 1.
     */
    override fun hashCode(): Int {
        var hash = this.shopName?.hashCode() ?: 0
        hash = hash * 31 + (this.shopNo?.hashCode() ?: 0)
        hash = hash * 31 + (if (this.showDelete) 1 else 0)
        return hash
    }

    override fun toString(): String {
        return "ShopCompareHeadModel(shopName=" + this.shopName + ", shopNo=" + this.shopNo + ", showDelete=" + this.showDelete + ")"
    }

}
