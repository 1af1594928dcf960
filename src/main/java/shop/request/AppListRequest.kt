/*
 * Serializable request body carrying a list of application identifiers.
 */
package shop.request

import java.io.Serializable

data class AppListRequest(
    val appIdList: List<String>
) : Serializable
