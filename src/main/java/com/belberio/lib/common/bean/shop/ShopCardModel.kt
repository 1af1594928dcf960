/*
 * Shop card read by Gson that also carries a style type for card layout. Getters map the element
 * status to a colour style and text. They also build a risk page or a tag list from the label or
 * tag lists; the page prefers labels and the tag list prefers tags.
 */
package com.belberio.lib.common.bean.shop

import android.graphics.Rect
import androidx.annotation.Keep
import util.dpToPx
import card.StyleTypeHolder
import com.belberio.lib.common.bean.RichContainerInfo
import com.belberio.lib.page2.model.GroupModel
import com.belberio.lib.page2.model.PageModel
import com.google.gson.annotations.SerializedName
import page.card.CardStyle
import java.io.Serializable
import shop.model.ElementInfo
import shop.model.RiskInfo

@Keep
data class ShopCardModel(
    @SerializedName("infos")
    var infos: List<RichContainerInfo>?,
    @SerializedName("tagInfos")
    var tagInfos: List<RiskInfo>?,
    @SerializedName("storeInfo")
    val storeInfo: StoreInfo?,
    @SerializedName("elementInfo")
    val elementInfo: ElementInfo?,
    override var styleType: Int,
    @SerializedName("labelInfos")
    val labelInfos: List<LabelInfo>?
) : StyleTypeHolder,Serializable {
    /**
     * Status style codes 1 to 4 give orange, blue, pink and green; a missing status or any other
     * code falls back to green.
     */
    val style: StageStateStyle
        get() = when (elementInfo?.status?.style) {
            1 -> StageStateStyle.ORANGE
            2 -> StageStateStyle.BLUE
            3 -> StageStateStyle.PINK
            4 -> StageStateStyle.GREEN
            else -> StageStateStyle.GREEN
        }
    val statusText: String? get() = elementInfo?.status?.text

    fun riskPage(): PageModel? {
        // For example, two labels with one detail each give label, detail, spacer, label, detail,
        // each wrapped as a group of type 0.
        return if (!labelInfos.isNullOrEmpty()) {
            // each label is followed by its details and a spacer row; the trailing spacer is dropped
            labelInfos.flatMap { label ->
                listOf(label) + (label.detailInfos ?: emptyList()) +
                        listOf(CardStyle.Row(margin = Rect(0, dpToPx(4f).toInt(), 0, dpToPx(8f).toInt())))
            }.toMutableList().apply { removeLast() }.let { PageModel(groups = it.map { t -> GroupModel.createGroup(0, t) }) }
        } else if (!tagInfos.isNullOrEmpty()) {
            PageModel(groups = tagInfos!!.map { GroupModel.createGroup(0, it) })
        } else null
    }

    /**
     * Otherwise each label becomes a RiskInfo with its title and an empty string; the result is
     * null when both lists are empty.
     */
    fun tagInfos(): List<RiskInfo>? {
        return if (!tagInfos.isNullOrEmpty()) {
            tagInfos
        } else if (!labelInfos.isNullOrEmpty()) {
            labelInfos.map { label ->
                RiskInfo(label.title, "")
            }
        } else null
    }
}
