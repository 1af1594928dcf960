/*
 * Carries the title and description text for one shop list row.
 */
package meter.model

import java.io.Serializable

data class MeterShopItemListModel(
        val title: String?, val desc: String?,val backgroundColor:String? = null,val isIntelligent:Boolean = false) : Serializable
