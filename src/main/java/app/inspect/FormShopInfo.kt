/*
 * Bundles a form, its labels and store data for one shop, and turns the label details into display
 * tags.
 */
package app.inspect

import app.shop.ShopTagInfo
import com.belberio.lib.common.bean.shop.LabelInfo
import com.belberio.lib.common.bean.shop.StageStateStyle
import com.belberio.lib.common.bean.shop.StoreInfo
import form2.FormInfo
import java.io.Serializable

data class FormShopInfo(
    val formInfo: FormInfo?,
    val labelInfos: List<LabelInfo>?,
    var storeInfo: StoreInfo?,
    val paramKey: String?,
) : Serializable {
    /**
     * Flattens every detail of every label into one orange tag, in order. Labels with 2 and 1
     * details give 3 tags. A null labelInfos or a null detailInfos adds nothing, so the result can
     * be empty but is never null.
     */
    fun toLabelItems(): MutableList<ShopTagInfo> {
        val labels = mutableListOf<ShopTagInfo>()
        labelInfos?.forEach {
            it.detailInfos?.forEach { detail ->
                labels.add(ShopTagInfo(detail.title, StageStateStyle.ORANGE))
            }
        }
        return labels
    }
}
