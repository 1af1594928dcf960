/*
 * Carries one contact's full details, including its phone numbers, with remarks and the delete and
 * edit flags left mutable.
 */
package app.contact

import java.io.Serializable

data class ContactAddressDetailData(
    val contactId: String? = null,
    val contactNo: String? = null,
    val contactName: String? = null,
    val company: String? = null,
    val roleName: String? = null,
    val teamName: String? = null,
    val position: String? = null,
    val sex: Int? = null,
    var remarks: String? = null,
    var canDelete: Boolean = false,
    var canEdit: Boolean = false,
    val isExternalUser: Boolean? = null,
    val contactNumberList: List<ContactAddressPhoneItemData>? = null,
) : Serializable {

    /**
     * The label of the first Content entry whose code equals sex, or an empty string when none
     * matches.
     */
    val sexLabel: String
        get() = Content.values().firstOrNull { it.code == sex }?.label ?: ""
}
