package agreement

/** The agreements a login page links to; AgreementClickableSpan opens the page of each. */
enum class AgreementType {
    CPMS_PRIVACY,
    CPMS_USERAGREEMENT
}
