/*
 * Serializable pager tab; DetailPagerAdapter routes to path, passing tabType along.
 */
package app.meter

import java.io.Serializable

data class GarsaRelTabModel(
    val title: String,
    val tabType: Int,
    val path: String = "/meter/mixed/subpage/detail/info"
) : Serializable
