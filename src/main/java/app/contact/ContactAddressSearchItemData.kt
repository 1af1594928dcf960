/*
 * Serializable search result row with nullable contact identity, company, position, type and
 * external-user fields.
 */
package app.contact

import java.io.Serializable

data class ContactAddressSearchItemData(
    val contactId: String? = null,
    val contactName: String? = null,
    val sex: Int? = null,
    val company: String? = null,
    val position: String? = null,
    val type: String? = null,
    val isExternalUser: Boolean? = null,
) : Serializable
