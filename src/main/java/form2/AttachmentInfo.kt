/*
 * Serializable holder for an attachment's name, URL, size text, OSS file URL and download tip,
 * compared and hashed by all five. The setters are private, so outside this class every property
 * is read-only, and a new instance has all five at null.
 */
package form2

import java.io.Serializable

class AttachmentInfo : Serializable {//附件类型

    //附件名称
    var attachmentName: String? = null
        private set
    //附件Url
    var attachmentUrl: String? = null
        private set
    //附件大小
    var attachmentSize: String? = null
        private set
    //收到的ossFileUrl
    var ossFileUrl: String? = null
        private set
    //下载提示
    var attachmentDownloadTip: String? = null
        private set

    /**
     * Two instances are equal only when all five strings match, nulls included, so two freshly
     * built instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachmentInfo) return false

        if (attachmentName != other.attachmentName) return false
        if (attachmentUrl != other.attachmentUrl) return false
        if (attachmentSize != other.attachmentSize) return false
        if (ossFileUrl != other.ossFileUrl) return false
        if (attachmentDownloadTip != other.attachmentDownloadTip) return false

        return true
    }

    override fun hashCode(): Int {
        var result = attachmentName?.hashCode() ?: 0
        result = 31 * result + (attachmentUrl?.hashCode() ?: 0)
        result = 31 * result + (attachmentSize?.hashCode() ?: 0)
        result = 31 * result + (ossFileUrl?.hashCode() ?: 0)
        result = 31 * result + (attachmentDownloadTip?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AttachmentInfo(attachmentName=$attachmentName, attachmentUrl=$attachmentUrl, attachmentSize=$attachmentSize, ossFileUrl=$ossFileUrl, attachmentDownloadTip=$attachmentDownloadTip)"
    }


}
