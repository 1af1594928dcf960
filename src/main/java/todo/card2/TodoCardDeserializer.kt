package todo.card2

import app.gson.SafeGson
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class TodoCardDeserializer : JsonDeserializer<TodoCardModel> {

    private val cardTypeResolver = CardTypeResolver()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TodoCardModel? {
        val jo = json?.asJsonObject
        val baseTodoCard = SafeGson.safeGson.fromJson(jo?.toString(), TodoCardModel::class.java)
        baseTodoCard ?: return null
        // An unknown card type returns null for the whole card rather than a card with an empty
        // item.
        val cls = cardTypeResolver.resolveModelClass(baseTodoCard.cardType) ?: return null
        // If cardItem is missing, fromJson receives a null string and Gson returns null, so item
        // ends up null.
        baseTodoCard.item = SafeGson.safeGson.fromJson(jo?.get("cardItem")?.toString(), cls)
        return baseTodoCard
    }
}
