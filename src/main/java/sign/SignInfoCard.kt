package sign

/** The food check's signature card under the name its third step uses. */
typealias SignInfoCard = signature.SignatureViewModel
