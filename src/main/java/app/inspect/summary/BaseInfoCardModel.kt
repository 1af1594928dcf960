/*
 * Holds a titled card of named items, each with an integer type code and optional text, user roles
 * or images, all Serializable.
 */
package app.inspect.summary

import form2.OssImage
import form2.UserRole
import java.io.Serializable

data class BaseInfoCardModel(
    val title: String?,
    val infos: List<Item>?
) : Serializable {
    data class Item(
        val name: String?,
        val type: Int,
        val data: ItemData?
    ) : Serializable

    data class ItemData(
        val text: String? = null,
        val employees: List<UserRole>? = null,
        val images: List<OssImage>? = null
    ) : Serializable
}
