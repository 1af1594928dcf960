/*
 * Body carrying only a telephone, used by telephone-verify and send-code.
 */
package auth

import java.io.Serializable

data class MobileCheckRequest(
    val telephone: String?
): Serializable
