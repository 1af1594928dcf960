/*
 * Serializable work-order detail read by Gson, with nullable text fields and lists.
 */
package app.template

import app.menu.button.ButtonBean
import app.subpage.SubpageData
import com.belberio.lib.page2.card.general.text.TextModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TemplateDetailModel(
    @SerializedName("workorderId") val id: String?,
    val title: String?,
    val urgent: Boolean,
    val status: Int,
    val statusDesc: String?,
    val subtitle: List<TextModel>?,
    val subpage: List<SubpageData>?,
    val buttons: List<ButtonBean>?,
) : Serializable
