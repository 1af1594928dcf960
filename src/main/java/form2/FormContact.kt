/*
 * Address-book contact whose accessors fall back between overlapping fields, so callers still get
 * a login name, display name or short name when some fields are missing.
 */
package form2

import java.io.Serializable

/**
 * 通讯录联系人
 */
data class FormContact(
    /** 登录名 */
    val loginName: String?,
    /** 真实名 */
    val empName: String?,
    /** 用户缩写名 */
    private val shortName: String?,
    val type: Int = 1,

    /** 用户名 */
    val userName: String? = null,
    /** 用户id */
    val userId: String? = null,
    /** 电话号码 */
    val phone: String? = null,
    /** 岗位 */
    val position: String? = null,
    /** 副岗位 */
    val subPosition: String? = null,
    /** 头像url */
    val headIcon: String? = null,
    /** 状态 */
    val status: String? = null
) : Serializable {

    companion object {
        /**
         * All names are left null and type is set to 2.
         */
        fun createDefault(): FormContact = FormContact(null, null, null, type = 2)
    }

    fun getLoginNameOrPhone(): String = loginName ?: phone ?: ""

    val empNameOrUserName: String get() = empName ?: userName ?: ""

    /**
     * Falls back to userId when loginName is null, and is null only when both are null.
     */
    val loginNameLowerCase: String? get() = (loginName ?: userId)?.lowercase()

    /**
     * Without shortName, takes the last two characters of userName, e.g. "Alice" yields "ce".
     */
    fun getShortName(): String = shortName ?: userName?.takeLast(2) ?: ""
}
