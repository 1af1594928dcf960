/*
 * Holds an attachment's text and creator name as a serializable value. Both setters are private,
 * so code outside the class cannot assign them. Equality compares both fields, and either field
 * may be null.
 */
package app.detail

import java.io.Serializable

class AttachmentModel : Serializable {

    var attachmentText: String? = null
        private set
    var createdByName: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentModel) return false

        if (attachmentText != other.attachmentText) return false
        if (createdByName != other.createdByName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = attachmentText?.hashCode() ?: 0
        // Combines the two hashes with multiplier 31, and a null field counts as 0. Two instances
        // with both fields null therefore hash to 0 and compare equal.
        result = 31 * result + (createdByName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AttachmentModel(attachmentText=$attachmentText, createdByName=$createdByName)"
    }

}
