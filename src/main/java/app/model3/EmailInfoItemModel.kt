/*
 * Serializable email row with a title, an optional address, and a mutable viewMode that defaults
 * to 0.
 */
package app.model3

import java.io.Serializable

data class EmailInfoItemModel(
    val title:String,
    val email:String?,
    var viewMode:Int = 0
):Serializable
