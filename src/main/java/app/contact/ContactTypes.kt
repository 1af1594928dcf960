package app.contact

import java.io.Serializable

/** Where an address-book entry comes from: the company's own staff or an outside contact; type and value are the same code. */
enum class AddressSourceType(val value: String) {
    INNER("1"),
    OUT("2");

    val type: String get() = value
}

/** The kind of a phone number of a contact. */
enum class PhoneType(val code: Int) {
    MOBILE(1),
    FIXED_LINE(2),
}

/** The name the contact form gives [PhoneType]. */
typealias ContactType = PhoneType

/** The rows of a contact's detail page: plain text or a phone number; type and value are the same code. */
enum class DetailItemType(val value: Int) {
    NORMAL(0),
    PHONE(1);

    val type: Int get() = value
}

/** Asks for one contact of the address book. */
data class ContactAddressDetailRequest(val contactId: String, val contactType: String) : Serializable

/** The name the detail page gives [ContactAddressDetailRequest]. */
typealias ContactDetailRequest = ContactAddressDetailRequest
