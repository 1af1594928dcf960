package app.shop3

import app.common.PageInfoParser
import java.util.HashMap

/**
 * Reads the "com.torrerex.store.info" entry; any exception while reading it yields null instead of
 * propagating.
 */
fun HashMap<String, Any>.fromExtraInfo(): ShopInfo? {
    return try {
        PageInfoParser.getJsonObject(this, "com.torrerex.store.info")?.let { jsonObject ->
            ShopInfo(
                shopId = jsonObject.get("shopId")?.asLong,
                shopNo = jsonObject.get("shopNo")?.asString
            )
        }
    } catch (e: Exception) {
        null
    }
}
