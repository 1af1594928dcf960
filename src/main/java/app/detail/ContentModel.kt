/*
 * Represents one content entry as a numeric type plus a raw JSON item. The item stays as JSON
 * until a caller asks for it as a class of its choosing. Equality and hashing cover both the type
 * and the JSON.
 */
package app.detail

import app.gson.SafeGson
import com.google.gson.JsonObject
import java.io.Serializable

class ContentModel : Serializable {

    var type: Int? = null
        private set
    private var item: JsonObject? = null

    /**
     * 内容 Item 序列化成 JsonObject 转成对应的实体类型
     * 需要业务侧先定义好对应的实体类型，并知道对应的 [type]
     */
    fun <T> parseItem(clazz: Class<T>): T? {
        try {
            // The check is false when item is null, so a missing item returns null without calling
            // Gson.
            if (item?.isJsonObject == true) {
                return SafeGson.safeGson.fromJson(item, clazz)
            }
        } catch (e: Exception) {
            // A conversion failure is printed and swallowed. A null result therefore means either
            // that the item is missing or that it failed to parse.
            e.printStackTrace()
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentModel) return false

        if (type != other.type) return false
        // Gson's JsonObject equality compares members, not identity.
        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (item?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentModel(type=$type, item=$item)"
    }

    companion object

}
