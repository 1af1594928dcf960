/*
 * A titled list of items, each with a name, an int type and data of text plus optional employees.
 */
package improve

import form2.UserRole
import java.io.Serializable

data class OtherInfoModel(val title: String?, val infos: List<Item>?) : Serializable {
    data class Item(val name: String?, val type: Int, val data: ItemData?) : Serializable
    data class ItemData(
        val text: String?,
        val employees: List<UserRole>? = null
    ) : Serializable
}
