/*
 * Body for password change: telephone, captcha and a reassignable password.
 */
package auth

import java.io.Serializable

data class PasswordChangeRequest(
    val telephone: String?,
    var password: String?,
    val captcha: String?
): Serializable
