/*
 * Serializable user entry in which only userName is required and only phone can change after
 * construction.
 */
package form2

import java.io.Serializable

data class UserRole(
    val userName: String,
    val userId: String? = null,
    var phone: String? = null,
    val position: String? = null,
    private val headIcon: String? = null,
    val status: String? = null
) : Serializable
