/*
 * Models one phone number of a contact and renders it as text in two styles. formatNumber joins
 * the international code, an optional area code and the number. formatDisplayNumber adds
 * separators, parentheses and an extension. Both branch on contactType against PhoneType and
 * return null for an empty phoneCode or an unknown type. The four properties are fixed-argument
 * shortcuts to these two methods.
 */
package app.contact

import android.text.TextUtils
import java.io.Serializable

data class ContactAddressPhoneItemData(
    val contactType: Int,
    val areaCode: String? = null, // 地区码
    val contactMobile: String? = null,
    val interCode: String? = null, // 国际码
    val runNumber: String? = null, // 分机
    val phoneCode: String? = null, // 联系人电话
    val encryPhoneCode: String? = null, // 联系人电话
) : Serializable {
    // 获取电话号码的显示类型标签
    val contactTypeLabel: String?
        get() = when (contactType) {
            PhoneType.MOBILE.code -> "手机"
            PhoneType.FIXED_LINE.code -> "固话"
            else -> null
        }

    // 格式化电话号码
    val formattedNumber: String?
        get() = formatNumber(false)

    // 获取带空格的区号电话号码格式
    val formattedNumberWithAreaCode: String?
        get() = formatNumber()

    // 获取加密后的显示号码
    val encryptedDisplayNumber: String?
        get() = formatDisplayNumber(true)

    // 获取显示号码
    val displayNumber: String?
        get() = formatDisplayNumber(false)

    /**
     * An empty interCode falls back to +86. A mobile number with interCode "852" and phoneCode
     * "91234567" gives "+852 91234567" when includeAreaCode is true and "+85291234567" when it is
     * false. runNumber is not used here.
     */
    fun formatNumber(includeAreaCode: Boolean = true): String? {
        val space = if (includeAreaCode) " " else ""

        return when (contactType) {
            PhoneType.MOBILE.code -> {
                if (!TextUtils.isEmpty(phoneCode)) {
                    val interCodeStr = if (!TextUtils.isEmpty(interCode)) "+$interCode" else "+86"
                    "$interCodeStr$space$phoneCode"
                } else null
            }

            PhoneType.FIXED_LINE.code -> {
                if (!TextUtils.isEmpty(phoneCode)) {
                    val interCodeStr = if (!TextUtils.isEmpty(interCode)) "+$interCode" else "+86"
                    val areaCodeStr = if (!TextUtils.isEmpty(areaCode)) {
                        // With includeAreaCode false, leading zeros are stripped and the area is
                        // padded on both sides. Area "010" with number "12345678" gives "+86 10
                        // 12345678"; with true it gives "+86 010 12345678".
                        val area = if (includeAreaCode) areaCode else areaCode?.replace("^0+".toRegex(), "")
                        if (includeAreaCode) "$area " else " $area "
                    } else ""
                    "$interCodeStr$space$areaCodeStr$phoneCode"
                } else null
            }

            else -> null
        }
    }

    /**
     * The presence check reads phoneCode, while encrypted selects encryPhoneCode for the text. A
     * mobile number with no interCode gives "+86 - " followed by the number.
     */
    fun formatDisplayNumber(encrypted: Boolean): String? {
        return when (contactType) {
            PhoneType.MOBILE.code -> {
                if (!TextUtils.isEmpty(phoneCode)) {
                    val interCodeStr = if (!TextUtils.isEmpty(interCode)) "+$interCode - " else "+86 - "
                    "$interCodeStr${if (encrypted) encryPhoneCode else phoneCode}"
                } else null
            }

            PhoneType.FIXED_LINE.code -> {
                if (!TextUtils.isEmpty(phoneCode)) {
                    // A present interCode is followed by a plain space, and an absent one becomes
                    // "+86 - ". So interCode "86", area "010", number "12345678" and runNumber
                    // "801" give "+86 (010) 12345678 - 801".
                    val interCodeStr = if (!TextUtils.isEmpty(interCode)) "+$interCode " else "+86 - "
                    val areaCodeStr = if (!TextUtils.isEmpty(areaCode)) "($areaCode) " else ""
                    val runNumberStr = if (!TextUtils.isEmpty(runNumber)) " - $runNumber" else ""
                    "$interCodeStr$areaCodeStr${if (encrypted) encryPhoneCode else phoneCode}$runNumberStr"
                } else null
            }

            else -> null
        }
    }

    // Only the very same instance counts as equal
    override fun equals(other: Any?): Boolean {
        // As a result, indexOf or remove on a list of numbers matches only that exact object,
        // never another entry with identical fields.
        return this === other
    }

    companion object {
        /**
         * Starts a mobile entry with every other field null, so all formatters return null until
         * phoneCode is set.
         */
        fun createDefault(): ContactAddressPhoneItemData {
            return ContactAddressPhoneItemData(contactType = PhoneType.MOBILE.code)
        }
    }
}
