/*
 * Serializable input for the phone card, holding the initial numbers and whether validation is
 * skipped.
 */
package app.form.input

import app.contact.ContactAddressPhoneItemData
import java.io.Serializable

data class ContactTelModel(
    val title: String?,
    val contactNumberList: List<ContactAddressPhoneItemData>? = null,
    val optional: Boolean = false
) :
    Serializable
