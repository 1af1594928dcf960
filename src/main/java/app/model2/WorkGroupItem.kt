/*
 * Serializable work group entry: a required ID and a nullable name.
 */
package app.model2

import java.io.Serializable

data class WorkGroupItem(
    val id: String,
    val name: String?
): Serializable {
}
