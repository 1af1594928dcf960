package app.request2

/**
 * The request builders of PageContextBuilders.kt under the object name their callers use;
 * buildRequest is the shop tab's list request (the v4 shop pageList).
 */
object PageContextBuilders {
    fun buildRequest(pageContext: HashMap<String, Any>) = putShopPageListParams(pageContext)

    fun putShopPageListParams(pageContext: HashMap<String, Any>) = app.request2.putShopPageListParams(pageContext)

    fun putCheckInspectParams(pageContext: HashMap<String, Any>) = putFormalShopsParams(pageContext)

    fun putPersonListParams(pageContext: HashMap<String, Any?>) = app.request2.putPersonListParams(pageContext)

    fun buildPermissionParams(shopNo: String?) = app.request2.buildPermissionParams(shopNo)
}
