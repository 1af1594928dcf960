/*
 * Paged serializable request: pageNum is mutable, pageSize defaults to 20, statusList to VALID.
 */
package shop.request

import java.io.Serializable

data class CustomerRequest(
    val shopQueryWord: String? = null,
    val statusList: List<String>? = listOf("VALID"),
    var pageNum: Int,
    val pageSize: Int = 20
) : Serializable
