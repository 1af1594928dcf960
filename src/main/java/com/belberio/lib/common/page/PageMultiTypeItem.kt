/*
 * Wraps one card payload with its card type and style type from JSON; styleType defaults to 1, and
 * toString leaves it out.
 */
package com.belberio.lib.common.page

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class PageMultiTypeItem<T : AnyItem>(
    @SerializedName("cardType")
    val itemType: Int,
    @SerializedName("styleType")
    var styleType: Int = 1,
    @SerializedName("cardItem")
    val item: T
) {

    override fun toString(): String {
        return "PageMultiTypeItem(itemType=$itemType, item=$item)"
    }
}
