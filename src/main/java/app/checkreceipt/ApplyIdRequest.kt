/*
 * Wraps one nullable apply id as a serializable value, with equality, hash and text all based on
 * that single id.
 */
package app.checkreceipt

import java.io.Serializable

class ApplyIdRequest(
    val applyId: String?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplyIdRequest) return false

        if (applyId != other.applyId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which fits equals treating two null ids as equal.
        return applyId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ApplyIdRequest(applyId=$applyId)"
    }
}
