/*
 * Turns one card's JSON into a CardModel in two passes: it parses the whole object to learn the
 * card's type, then parses the "cardItem" object with the class registered for that type and
 * copies the result in as the item. Classes go in through put or registerClass and must be
 * registered before cards of that type arrive. Any failure is logged and yields the empty model.
 */
package app.card

import app.page.PageLog
import app.util.value.Registry
import app.util.value.createRegistry
import com.belberio.lib.page2.model.CardModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

// 针对CardModel的解析
class CardModelDeserializer(
    private val gson: Gson = Gson()
) : JsonDeserializer<CardModel>, Registry<Int, Class<*>> {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the initializer builds a single shared
         * deserializer on first access to instance.
         */
        private val lazyInstance = lazy(CardModelDeserializerInitializer)

        val instance: CardModelDeserializer
            get() = lazyInstance.value

    }

    // cardType to dataClazz
    private val cardClasses = createRegistry<Int, Class<*>>()

    /**
     * Registry writes are routed through registerClass so both entry points fill the same
     * cardClasses map.
     */
    override fun put(key: Int, value: Class<*>) {
        registerClass(key, value)
    }

    override fun asMap(): Map<Int, Class<*>> {
        return cardClasses.asMap()
    }

    /**
     * An unregistered type yields Any::class.java as a sentinel; with Foo registered for type 3,
     * type 3 gives Foo while type 7 gives Any.
     */
    fun getItemClass(cardType: Int): Class<*> {
        asMap()[cardType]?.let { return it }
        return Any::class.java
    }

    fun registerClass(type: Int, value: Class<*>) {
        cardClasses.put(type, value)
    }

    // check is Object Type.
    fun isObjectType(actualType: Type?): Boolean {
        return actualType == Any::class.java
                || actualType == Any::class.java
    }

    /**
     * Every failure returns CardModel.getEmpty() after logging, so this never throws and never
     * returns null.
     */
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): CardModel {
        // A null element leaves jsonObject null; an array or primitive makes asJsonObject throw
        // and ends with the empty model.
        val jsonObject: JsonObject? = if (json != null) {
            try {
                json.asJsonObject
            } catch (e: Exception) {
                PageLog.e("转换JsonObject失败。json:${json}")
                return CardModel.getEmpty()
            }
        } else {
            null
        }

        // This first pass only needs the card's type; the item is parsed separately below once its
        // class is known.
        val cardModel = try {
            gson.fromJson(jsonObject?.toString(), CardModel::class.java)
        } catch (e: Exception) {
            PageLog.e("解析CardModel失败。json:${jsonObject}")
            return CardModel.getEmpty()
        }

        // A type with no registered class comes back as Any, so the card is dropped.
        val itemClazz = getItemClass(cardModel.type)
        if (isObjectType(itemClazz)) {
            PageLog.e("item.Class找不到，请查看是否注册dataClazz到CardFactory中")
            return CardModel.getEmpty()
        }

        // A missing "cardItem" key and an explicit JSON null both lead to the empty model.
        val itemModelJson = jsonObject?.get("cardItem")
        if (itemModelJson != null && !itemModelJson.isJsonNull) {
            val itemModel = try {
                gson.fromJson<Any>(itemModelJson, itemClazz)
            } catch (e: Exception) {
                PageLog.e("解析ItemModel数据失败。class:$itemClazz \n json:${itemModelJson}")
                return CardModel.getEmpty()
            }

            // copy keeps every other parsed field and replaces only the item.
            return cardModel.copy(item = itemModel)
        } else {
            PageLog.e("获取ItemModel的json失败. json:${jsonObject}")
            return CardModel.getEmpty()
        }
    }
}
