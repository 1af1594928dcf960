/*
 * Serializable row model that pairs a title with optional content. canCopy defaults to false.
 */
package app.model3

import java.io.Serializable

data class CommonInfoItemModel(
    val title:String,
    val content:String?,
    val canCopy:Boolean = false
):Serializable
