/*
 * Paged serializable shop query; pageNum is mutable, pageSize defaults to 20, filterStagingStatus
 * to T9.
 */
package shop.request

import java.io.Serializable

data class ShopRequest(
    val shopName: String? = null,
    val projectNo: String,
    val filterStagingStatus: List<String> = listOf("T9"),
    val keyword: String,
    var pageNum: Int,
    val pageSize: Int = 20
) : Serializable
