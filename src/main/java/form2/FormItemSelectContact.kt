/*
 * Serializable description of a contact-picking form item: its form, title, shop, selection limit,
 * current users and parameter keys, compared and hashed by all seven values.
 */
package form2

import java.io.Serializable

/**
 * maxCount is private, so it is reachable only here, yet it still takes part in equality, hashing
 * and toString.
 */
class FormItemSelectContact(
        val formInfo: FormInfo?,
        val title: String?,
        val shopId: String?,
        private val maxCount: Int,
        val userList: List<FormContact>?,
        val paramKeys: List<String>,
        val userId: String? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormItemSelectContact) return false

        if (formInfo != other.formInfo) return false
        if (title != other.title) return false
        if (shopId != other.shopId) return false
        if (maxCount != other.maxCount) return false
        // List equality is element-wise and order-sensitive, with each element compared by its own
        // equals, so the same contacts in another order make the items unequal.
        if (userList != other.userList) return false
        if (paramKeys != other.paramKeys) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = formInfo?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (shopId?.hashCode() ?: 0)
        result = 31 * result + maxCount
        result = 31 * result + (userList?.hashCode() ?: 0)
        result = 31 * result + paramKeys.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FormItemSelectContact(formInfo=$formInfo, title=$title, shopId=$shopId, maxCount=$maxCount, userList=$userList, paramKeys=$paramKeys, userId=$userId)"
    }


}
