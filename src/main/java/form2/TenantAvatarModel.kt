/*
 * Serializable immutable avatar record; every field is nullable and defaults to null.
 */
package form2

import java.io.Serializable

data class TenantAvatarModel(
    val id: Int? = null,
    val fileName: String? = null,
    val url: String? = null,
    val openViewUrl: String? = null,
): Serializable
