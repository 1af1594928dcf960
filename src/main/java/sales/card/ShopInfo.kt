/*
 * Serializable holder of a shop's identifier, number and name.
 */
package sales.card

import java.io.Serializable

class ShopInfo(
    val shopId: String? = null,
    val shopNo: String? = null,
    val shopName: String? = null,
) :Serializable
