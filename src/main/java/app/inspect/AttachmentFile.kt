/*
 * Serializable holder for one attachment's id, URLs and signer details, with an OssFile that can
 * be attached later. Equality and hashing use only the seven constructor fields, so two instances
 * that differ only in ossFile still compare equal.
 */
package app.inspect

import app.core.OssFile

class AttachmentFile(
    val attachmentId: String? = null,
    var downloadUrl: String? = null,
    val openViewUrl: String? = null,
    var url: String? = null,
    val userName: String? = null,
    val signTitle: String? = null,
    val userId: String? = null
) : java.io.Serializable {
    /**
     * Set after construction and left out of equals and hashCode.
     */
    var ossFile: OssFile? = null

    override fun toString(): String {
        // super.toString() gives the JVM class-and-hash form, so of all the fields only ossFile's
        // contents appear in the text.
        return super.toString() + "\nossFile:" + ossFile
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentFile) return false

        if (attachmentId != other.attachmentId) return false
        if (downloadUrl != other.downloadUrl) return false
        if (openViewUrl != other.openViewUrl) return false
        if (url != other.url) return false
        if (userName != other.userName) return false
        if (signTitle != other.signTitle) return false
        if (userId != other.userId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = attachmentId?.hashCode() ?: 0
        // Uses a 31-multiplier fold in which a null field counts as 0. Because downloadUrl and url
        // are var, changing either one changes the hash of an instance already stored in a hashed
        // collection.
        result = 31 * result + (downloadUrl?.hashCode() ?: 0)
        result = 31 * result + (openViewUrl?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (signTitle?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }
}
