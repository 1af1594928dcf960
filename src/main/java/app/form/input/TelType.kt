/*
 * Holds a phone-number kind as a display name plus an integer contact code, and compares that code
 * with ContactType codes. `fromNodeModel` builds one from a selector node, taking the title as the
 * name.
 */
package app.form.input

import com.belberio.lib.common.filter.model.NodeModel
import contact.ContactType
import java.io.Serializable

class TelType(val typeName: String?, val contactType: Int) : Serializable {

    fun isMobile() = contactType == ContactType.MOBILE.code

    fun isFixedLine() = contactType == ContactType.FIXED_LINE.code

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TelType) return false
        if (typeName != other.typeName) return false
        if (contactType != other.contactType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typeName?.hashCode() ?: 0
        result = 31 * result + contactType
        return result
    }

    override fun toString(): String {
        return "TelType(typeName=$typeName, contactType=$contactType)"
    }

    companion object {

        fun fromNodeModel(nodeModel: NodeModel): TelType = TelType(
            nodeModel.title,
            (nodeModel.nodeContext?.get("contactType") as? Int) ?: 1
        )

    }

}
