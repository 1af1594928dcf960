package app.workbench.meter

import app.workbench.metershop.MeterShopModel
import java.io.Serializable

//** 门店列表选项列表Model
data class ShopListModel(
    val title: String?,
    val hint: String?,
    val type: Int,
    val editable: Boolean,
    val shops: ArrayList<MeterShopModel>?, val meterWellRecordId: String?, val meterId: String?,
    val showCard:Boolean
) : Serializable
