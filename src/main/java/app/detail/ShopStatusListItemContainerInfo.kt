/*
 * A serializable wrapper around the nullable list of per-month inspection status items.
 */
package app.detail

import java.io.Serializable

data class ShopStatusListItemContainerInfo(
    val inspectList: List<ShopStatusListItemInfo>?,
) : Serializable
