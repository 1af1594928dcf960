/*
 * Pairs an optional card title with an optional list of work orders.
 */
package app.inspect.summary

import java.io.Serializable

data class RelatedOderCardModel(
    val title: String?,
    val infos: List<OrderInfoModel>?
) : Serializable
