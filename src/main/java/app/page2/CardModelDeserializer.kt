/*
 * Gson deserializer that reads a CardModel in two passes. The first pass parses the whole object
 * as CardModel<Any> to get its cardType. The second pass parses cardItem again into a concrete
 * class, taken from CardFactoryRegistry by cardType when the requested argument is Any, and
 * otherwise taken from the declared argument.
 */
package app.page2

import app.page.card.CardFactoryRegistry
import com.belberio.lib.page.model.CardModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import page.context.LogRouter

class CardModelDeserializer(var gson: Gson = Gson()) : JsonDeserializer<CardModel<Any>> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): CardModel<Any> {
        val jsonObject = json?.asJsonObject
        val cardModel = gson.fromJson<CardModel<Any>>(jsonObject.toString(),
            getType2()
        )
        // The requested type must be parameterized with a plain Class as its first argument;
        // otherwise this cast throws.
        val cardItemType =
            ((type as ParameterizedType).actualTypeArguments.firstOrNull() as Class<*>)
        val targetType = when (cardItemType) {
            Any::class.java -> cardModel.cardType.let {
                CardFactoryRegistry.instance.findCardClass(it)
            } as Class<out Any> // 保持原始类型
            else -> cardItemType // 实际类型已在类层级明确
        }
        cardModel.item = gson.fromJson(jsonObject?.get("cardItem").toString(), targetType)
        LogRouter.log(cardModel.toString())
        return cardModel
    }
}
