/*
 * Serializable contact detail row; hasReadCompletePhone, declared in the body, stays outside
 * equals, hashCode and copy.
 */
package app.contact

import java.io.Serializable

data class ContactDetailItemData(
    val type: Int = DetailItemType.NORMAL.value,
    val title: String? = null,
    val desc: String? = null,
    val phoneData: ContactAddressPhoneItemData? = null
): Serializable {
    var hasReadCompletePhone = false // 已看过完整手机号
}
