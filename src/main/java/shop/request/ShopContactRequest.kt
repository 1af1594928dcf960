/*
 * Serializable contact lookup; Gson writes projectNo under the JSON key project_no.
 */
package shop.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShopContactRequest(
    val shopNo: String,
    val shopLinkmanName: String?,
    @SerializedName("project_no")
    val projectNo: String,
) : Serializable
