package app.shop3

/** The shop a card group's extra info names (its shopId and shopNo); null when it names neither. */
fun Map<String, Any?>.fromExtraInfo(): ShopInfo? {
    val id = this["shopId"]
    val shopId = (id as? Number)?.toLong() ?: id?.toString()?.toLongOrNull()
    val shopNo = this["shopNo"]?.toString()
    return if (shopId == null && shopNo == null) null else ShopInfo(shopId, shopNo)
}
