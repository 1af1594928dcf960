/*
 * Serializable holder of a tenant's id, name, contact mobile and position.
 */
package app.model2

import java.io.Serializable

data class ApplicationUserInfo(
    private var tenantId: String,
    var tenantName: String,
    var tenantContactMobile: String,
    var tenantPosition: String,
) : Serializable
