package app.extra

import java.io.Serializable

/** The extraInfo of a shop list request: the id of the page that asks. */
data class ShopListInfo(val pageId: String) : Serializable
