package app.contact

/** The sex codes of an address-book contact (ContactAddressListItemData.sex) and the label shown for each. */
enum class Content(val code: Int, val label: String) {
    CONTACT_ADDRESS_MALE(1, "男"),
    CONTACT_ADDRESS_FEMALE(2, "女"),
}
