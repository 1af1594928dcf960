/*
 * Holds the options for the contact-selection screen as a Serializable value and derives its
 * labels and selection limit from checkerType and multiSelectable.
 */
package app.checker

import form2.FormContact
import java.io.Serializable

/**
 * 界面显示方式
 */
data class SelectCheckerConfig(
    val checkerType: ContactRole,
    val selectedCheckers: ArrayList<FormContact>? = null,
    val multiSelectable: Boolean = false,
    private val maxCount: Int = 10,
    val shopId: String? = null,
) : Serializable {

    val isTransferor: Boolean
        get() = checkerType == ContactRole.TRANSFEROR // 是否是转办人

    /**
     * Example: with multiSelectable false the limit is 1 whatever maxCount is; with true and the
     * default maxCount it is 10.
     */
    val maxSelectCount: Int
        // 添加的最大上限
        get() = if (this.multiSelectable) this.maxCount else 1

    //搜索框 lable
    val searchLabel: String
        get() = when (checkerType) {
            ContactRole.CHECKER,
            ContactRole.APPROVER -> "搜索人员名称"

            else -> "搜索人员名称/LDAP帐号"
        }

    //选择 lable
    val selectLabel: String
        get() = when (checkerType) {
            ContactRole.CHECK -> "选择现场稽核人"
            ContactRole.TRANSFEROR -> "选择转办人"
            ContactRole.CHECKER -> "选择现场检查人"
            ContactRole.APPROVER -> "选择审批人"
        }
}
