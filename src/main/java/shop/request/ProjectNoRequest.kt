/*
 * Serializable query by nullable project number; the other three filters default to null.
 */
package shop.request

import java.io.Serializable

data class ProjectNoRequest(
    val projectNo: String?,
    val locationName: String? = null,
    val customerIds: List<String>? = null,
    val statusList: List<Int>? = null
) : Serializable
