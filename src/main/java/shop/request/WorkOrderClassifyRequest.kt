/*
 * Paged work-order classification query; status defaults to 1.
 */
package shop.request

import network.PageParams

data class WorkOrderClassifyRequest(
    private val communityId: String,
    private val type: Int,
    private val status: Int = 1,


    ) : PageParams()
