/*
 * Holds one page parsed by Gson: a list of card wrappers plus two nullable context maps, each
 * defaulting to emptyHashMap().
 */
package com.belberio.lib.common.page

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import utils.emptyHashMap

@Keep
data class PageMultiType<T : AnyItem>(
    @SerializedName("items")
    val items: ArrayList<PageMultiTypeItem<T>> = arrayListOf(),
    @SerializedName("previousPageContext")
    var previousPageContext: HashMap<Any, Any>? = emptyHashMap(),
    @SerializedName("nextPageContext")
    var nextPageContext: HashMap<Any, Any>? = emptyHashMap(),
)
