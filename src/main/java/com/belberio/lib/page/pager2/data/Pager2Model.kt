/*
 * Pager tab model that adds a title field. title() returns it, or the inherited text when it is
 * null.
 */
package com.belberio.lib.page.pager2.data

import androidx.annotation.Keep
import com.belberio.lib.page.general.text.TextModel
import com.google.gson.annotations.SerializedName

@Keep
open class Pager2Model(
    @SerializedName("title") @JvmField val title: String? = null
) : TextModel() {

    open fun title(): String? {
        return title ?: text
    }
}
