/*
 * Describes an inspection user with identity, contact, position, icon and status fields, all
 * optional strings defaulting to null, as a serializable value. Equality and hashing cover all ten
 * fields, so two users that differ only in status or head icon are different.
 */
package app.checkreceipt

import java.io.Serializable

/**
 * Because every parameter has a default, InspectUser() builds an all-null user and named arguments
 * can set any subset.
 */
class InspectUser(
    val id: String? = null,
    val account: String? = null,
    val userName: String? = null,
    val type: String? = null,
    val userId: String? = null,
    val phone: String? = null,
    val position: String? = null,
    val subPosition: String? = null,
    val headIcon: String? = null,
    val status: String? = null
) : Serializable {
    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspectUser) return false
        if (id != other.id) return false
        if (account != other.account) return false
        if (userName != other.userName) return false
        if (type != other.type) return false
        if (userId != other.userId) return false
        if (phone != other.phone) return false
        if (position != other.position) return false
        if (subPosition != other.subPosition) return false
        if (headIcon != other.headIcon) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same ten fields as equals with multiplier 31, so equal users always hash alike;
        // a null field adds 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (account?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (subPosition?.hashCode() ?: 0)
        result = 31 * result + (headIcon?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InspectUser(id=$id, account=$account, userName=$userName, type=$type, userId=$userId, phone=$phone, position=$position, subPosition=$subPosition, headIcon=$headIcon, status=$status)"
    }
}
