/*
 * Serializable person record whose fields are private, except userName, which can be read outside
 * but only set inside the class. equals, hashCode and toString all use the same six fields.
 */
package app.model2

import java.io.Serializable

/**
 * 更新人
 */
class Updater : Serializable {

    /**
     * 人员ID
     */
    private lateinit var userId: String

    /**
     * 人员名字
     */
    var userName: String? = null
        /**
         * Callers can read the name but never change it from outside.
         */
        private set

    /**
     * 人员电话
     */
    private var phone: String? = null

    /**
     * 人员职位
     */
    private var position: String? = null

    /**
     * 头像URL
     */
    private var headIcon: String? = null

    /**
     * 人员状态
     */
    private var status: String? = null

    /**
     * userId is lateinit, so equals, hashCode and toString throw
     * UninitializedPropertyAccessException until it has been assigned.
     */
    override fun equals(other: Any?): Boolean = other is Updater &&
            userId == other.userId &&
            userName == other.userName &&
            phone == other.phone &&
            position == other.position &&
            headIcon == other.headIcon &&
            status == other.status

    /**
     * Starts from userId and folds in each nullable field with the 31 multiplier, a null adding 0.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (headIcon?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Updater(userId=$userId, userName=$userName, phone=$phone, position=$position, headIcon=$headIcon, status=$status)"
    }


}
