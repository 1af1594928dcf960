/*
 * Holds an approver's account and name as a serializable value; equality and hashing use both
 * fields.
 */
package app.checkreceipt

import java.io.Serializable

internal class Approver(
    val account: String?,
    val name: String?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Approver) return false
        if (account != other.account) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = account?.hashCode() ?: 0
        // Folds the two hashes with multiplier 31, so a null field adds 0 and swapping account and
        // name usually changes the result.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Approver(account=$account, name=$name)"
    }
}
