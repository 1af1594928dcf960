/*
 * Serializable request body carrying a single private cpms value.
 */
package app.request

import java.io.Serializable

data class LoginoutRequest(private val cpms: String?): Serializable
