/*
 * Serializable holder for one nullable initial-letter string, editable after creation.
 */
package app.contact

import java.io.Serializable

data class ContactAddressAlphaDividerData(var initialLetter: String? = null) : Serializable
