/*
 * Body for password init: telephone plus a reassignable password.
 */
package auth

import java.io.Serializable

data class PasswordSettingRequest(
    val telephone: String?,
    var password: String?
): Serializable
