/*
 * Serializable group of contacts that can produce a short summary of their user names.
 */
package app.model3

import form2.UserRole
import java.io.Serializable

data class ContactsInfoModel(
    val title:String?= null,
    val contacts: MutableList<UserRole>? = null
):Serializable{
    fun getContactsSummary(): String {
        return when {
            contacts.isNullOrEmpty() -> "-"
            // With five contacts this gives the first three names joined by "、", followed by
            // "等5人". A null or empty list gives "-".
            contacts.size > 3 -> contacts.take(3).joinToString("、") { it.userName } + "等${contacts.size}人"
            else -> contacts.joinToString("、") { it.userName }
        }
    }
}
