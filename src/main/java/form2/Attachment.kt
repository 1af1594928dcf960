/*
 * Holds the metadata of one attachment as an immutable, serializable value whose equality, hash
 * and text form are all built from its eight nullable properties. Because every field is compared,
 * two instances match only when each one, including any null, matches.
 */
package form2

import java.io.Serializable

class Attachment(
        val attachmentId: String? = null,
        val downloadUrl: String? = null,
        val openViewUrl: String? = null,
        val url: String? = null,
        val fileName: String? = null,
        val fileExt: String? = null,
        val fileSize: Double? = null,
        val ossFileName: String? = null
) : Serializable {


    /**
     * Compares field by field in declaration order and stops at the first difference; a null field
     * equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attachment) return false

        if (attachmentId != other.attachmentId) return false
        if (downloadUrl != other.downloadUrl) return false
        if (openViewUrl != other.openViewUrl) return false
        if (url != other.url) return false
        if (fileName != other.fileName) return false
        if (fileExt != other.fileExt) return false
        if (fileSize != other.fileSize) return false
        if (ossFileName != other.ossFileName) return false

        return true
    }

    /**
     * Folds the fields with the usual multiply-by-31 step, using 0 for null, so equal instances
     * always hash alike; the arithmetic wraps silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result = attachmentId?.hashCode() ?: 0
        result = 31 * result + (downloadUrl?.hashCode() ?: 0)
        result = 31 * result + (openViewUrl?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (fileExt?.hashCode() ?: 0)
        result = 31 * result + (fileSize?.hashCode() ?: 0)
        result = 31 * result + (ossFileName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Attachment(attachmentId=$attachmentId, downloadUrl=$downloadUrl, openViewUrl=$openViewUrl, url=$url, fileName=$fileName, fileExt=$fileExt, fileSize=$fileSize, ossFileName=$ossFileName)"
    }


}
