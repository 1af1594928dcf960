/*
 * Body for code verification, pairing a telephone with its code.
 */
package auth

import java.io.Serializable

data class VerifyCodeRequest(
    val telephone: String?,
    val authCode: String?
): Serializable
