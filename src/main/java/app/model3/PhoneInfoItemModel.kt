/*
 * Serializable phone row with a title, an optional number, and a mutable viewMode that defaults to
 * 0.
 */
package app.model3

import java.io.Serializable

data class PhoneInfoItemModel(
    val title:String,
    val phoneNum:String?,
    var viewMode:Int = 0
):Serializable
