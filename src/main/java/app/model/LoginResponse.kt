/*
 * A serializable login result holding a token name and value plus the user's profile, compared
 * field by field.
 */
package app.model

import java.io.Serializable

class LoginResponse : Serializable {
    val tokenName: String = ""
    val tokenValue: String = ""
    val userInfo: UserInfo = UserInfo()


    /**
     * The profile check is delegated to UserInfo.equals, so two responses with identical tokens
     * are unequal if any profile field differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResponse) return false
        if (this.tokenName != other.tokenName) return false
        if (this.tokenValue != other.tokenValue) return false
        return this.userInfo == other.userInfo
    }

    override fun hashCode(): Int {
        var result = tokenName.hashCode()
        result = 31 * result + tokenValue.hashCode()
        result = 31 * result + userInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoginResponse(tokenName=$tokenName, tokenValue=$tokenValue, userInfo=$userInfo)"
    }


}
