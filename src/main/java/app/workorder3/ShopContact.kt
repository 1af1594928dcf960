/*
 * An immutable, serializable value holding one shop's contact details. Equality and hashing cover
 * all five fields, and a display helper joins the linkman name with an optional position.
 */
package app.workorder3

import java.io.Serializable

/**
 *工单负责人中-门店那一项联系方式
 *
 */
class ShopContact(val shopNo: String,
                  val shopName: String,
                  val shopLinkmanTel: String,
                  val shopLinkmanName: String,
                  val position: String? = null
) : Serializable {

    /**
     * Every field is compared, so two contacts that differ only in position are not equal, while
     * two null positions count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopContact) return false
        if (shopNo != other.shopNo) return false
        if (shopName != other.shopName) return false
        if (shopLinkmanTel != other.shopLinkmanTel) return false
        if (shopLinkmanName != other.shopLinkmanName) return false
        if (position != other.position) return false

        return true
    }

    /**
     * A null position adds 0 to the hash, which keeps the hash consistent with equals for contacts
     * that have no position.
     */
    override fun hashCode(): Int {
        var result = shopNo.hashCode()
        result = 31 * result + shopName.hashCode()
        result = 31 * result + shopLinkmanTel.hashCode()
        result = 31 * result + shopLinkmanName.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShopContact(shopNo=$shopNo, shopName=$shopName, shopLinkmanTel=$shopLinkmanTel, shopLinkmanName=$shopLinkmanName, position=$position)"
    }

    /**
     * A null or empty position returns the bare name; a name "A" with position "B" gives "A（B）" in
     * full-width parentheses.
     */
    fun getLinkmanDisplayName(): String = if (position.isNullOrEmpty()) shopLinkmanName else "$shopLinkmanName（${position}）"
}
