/*
 * A serializable shop record whose id, title, subtitle and icon URL are all nullable.
 */
package app.common.model

import java.io.Serializable

data class FoodShopInfo(
    val id: String?,
    val title: String?,
    val subtitle: String?,
    val iconUrl: String?
) : Serializable
