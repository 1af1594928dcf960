package contact

/** The kind of a contact's phone number, under the name the phone form imports. */
typealias ContactType = app.contact.PhoneType
