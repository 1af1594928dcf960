/*
 * A serializable title and style pair for one shop tag chip, exposed through plain getters.
 */
package app.shop

import com.belberio.lib.common.bean.shop.StageStateStyle
import java.io.Serializable

data class ShopTagInfo(private val title: String?, private val style: StageStateStyle?) :
    Serializable {

    fun getStyle(): StageStateStyle? = style

    fun getTitle(): String? = title
}
