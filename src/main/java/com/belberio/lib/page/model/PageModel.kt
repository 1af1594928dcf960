/*
 * Describes one page of card data as read by Gson: flat items, groups of cards, paging contexts,
 * extra info and report info. The companion builds a page from a plain collection by wrapping
 * every element in its own group holding exactly one card, so callers get grouped output without
 * building groups themselves.
 */
package com.belberio.lib.page.model

import androidx.annotation.Keep
import com.belberio.lib.page.report.ReportModel
import com.google.gson.annotations.SerializedName

@Keep
data class PageModel<T> constructor(
    @SerializedName("items")
    val items: ArrayList<CardModel<T>>? = arrayListOf(),
    @SerializedName("version")
    val version: Int = 0,
    @SerializedName("groups")
    val groups: ArrayList<CardGroupModel<T>>? = arrayListOf(),
    @SerializedName("previousPageContext")
    var previousPageContext: HashMap<String, Any>? = null,
    @SerializedName("nextPageContext")
    var nextPageContext: HashMap<String, Any>? = null,
    @SerializedName("extraInfo")
    var extraInfo: HashMap<String, Any>? = null,
    @SerializedName("reportInfo")
    val reportInfo: ReportModel? = null,
) {
    companion object {

        /**
         * Passes a null creator, so every element becomes a default card with the given cardType
         * and styleType. styleType defaults to 1.
         */
        fun <E> fromCollection(
            collection: Collection<E>,
            cardType: Int,
            styleType: Int = 1,
            nextPageContext: HashMap<String, Any>? = null,
        ): PageModel<E> {
            return buildPageModel(collection, cardType, styleType, nextPageContext, null)
        }

        fun <E> buildPageModel(
            collection: Collection<E>,
            cardType: Int,
            styleType: Int,
            nextPageContext: HashMap<String, Any>?,
            creator: ((E) -> CardModel<E>?)?
        ): PageModel<E> {
            // Only nextPageContext is set here; items stays an empty list, version is 0 and groups
            // starts empty. An empty collection therefore yields a page with no groups.
            val pageModel = PageModel<E>(nextPageContext = nextPageContext)
            // one group with a single card per element
            collection.forEach {
                val groupModel = CardGroupModel<E>()
                pageModel.groups?.add(groupModel)
                // When creator is absent or returns null for an element, a default card is used
                // instead. For example, a creator that returns null for "b" gives "b" a
                // CardModel(cardType, styleType, "b").
                val cardModel = creator?.invoke(it) ?: CardModel(
                    cardType = cardType,
                    styleType = styleType,
                    item = it
                )
                groupModel.cards?.add(cardModel)
            }
            return pageModel
        }
    }
}
