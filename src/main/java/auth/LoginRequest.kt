/*
 * JSON body for login; password is a var, so it can be reassigned.
 */
package auth

import java.io.Serializable

data class LoginRequest(
    val username: String?,
    var password: String? = null,
    val loginType: Int,
    val secret: String = ""
): Serializable
