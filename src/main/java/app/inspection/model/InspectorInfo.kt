/*
 * Serializable person entry with phone, user id and name; userAccount stays private.
 */
package app.inspection.model

import java.io.Serializable

data class InspectorInfo(
    val telephone: String? = null,
    private val userAccount: String? = null,
    val userId: String? = null,
    val userName: String? = null
): Serializable
