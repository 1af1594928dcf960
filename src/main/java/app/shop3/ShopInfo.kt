/*
 * Shop identity taken from a card group's extra info; either part may be null.
 */
package app.shop3

import java.io.Serializable

data class ShopInfo(
    val shopId: Long?,
    val shopNo: String?
) : Serializable
