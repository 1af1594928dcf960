/*
 * A serializable message record with text fields, numeric type codes, an icon URL, a route and a
 * read flag. It has value equality over all eleven fields. Only unread is writable, so changing it
 * alters the object's hash code.
 */
package app.model

import java.io.Serializable

class MessageModel : Serializable {
    val msgId: String? = null
    val title: String? = null
    val subtitle: String? = null
    val summary: String? = null
    val content: String? = null
    val msgType: Int = 0
    val msgSubtype: Int = 0
    val msgSubtypeName: String? = null
    val msgIconUrl: String? = null

    /**
     * This is the one writable property, and it takes part in equals and hashCode, so marking a
     * message read makes it unequal to an otherwise identical unread copy.
     */
    var unread: Boolean = false
    val route: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageModel) return false
        if (this.msgId != other.msgId) return false
        if (this.title != other.title) return false
        if (this.subtitle != other.subtitle) return false
        if (this.summary != other.summary) return false
        if (this.content != other.content) return false
        if (this.msgType != other.msgType) return false
        if (this.msgSubtype != other.msgSubtype) return false
        if (this.msgSubtypeName != other.msgSubtypeName) return false
        if (this.msgIconUrl != other.msgIconUrl) return false
        if (this.unread != other.unread) return false
        return this.route == other.route
    }

    /**
     * Nullable strings use Kotlin's null-safe hashCode, which gives 0 for null. The Int codes are
     * added directly and unread adds 1 or 0, so a message with every field at its default always
     * hashes to the same value.
     */
    override fun hashCode(): Int {
        var result = msgId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + msgType
        result = 31 * result + msgSubtype
        result = 31 * result + msgSubtypeName.hashCode()
        result = 31 * result + msgIconUrl.hashCode()
        result = 31 * result + (if (unread) 1 else 0)
        result = 31 * result + route.hashCode()
        return result
    }


    override fun toString(): String {
        return "MessageModel(msgId=$msgId, title=$title, subtitle=$subtitle, summary=$summary, content=$content, msgType=$msgType, msgSubtype=$msgSubtype, msgSubtypeName=$msgSubtypeName, msgIconUrl=$msgIconUrl, unread=$unread, route=$route)"
    }

}
