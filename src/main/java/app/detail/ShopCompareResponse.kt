/*
 * Wraps the list of compared records; the list itself may be null.
 */
package app.detail

import java.io.Serializable

data class ShopCompareResponse(var list: List<ShopCompareModel>? = null) :
    Serializable
