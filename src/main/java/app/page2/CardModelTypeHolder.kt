/*
 * Builds the Type for CardModel<Any> once, and every getType2 call returns it.
 */
package app.page2

import com.belberio.lib.page.model.CardModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private val type = object : TypeToken<CardModel<Any>>() {}.type

fun getType2() : Type{
     return type
}
