package com.belberio.lib.page.model

import androidx.annotation.Keep
import com.belberio.lib.page.layout.Layout
import com.google.gson.annotations.SerializedName

/**
 * 卡片组
 * @param [groupType] 组类型
 * @param [groupStyle] 组样式
 * @param [groupId] 组标识
 * @param [cards] 卡片集
 * @param [layout] 卡片组布局样式
 */
@Keep
data class CardGroupModel<T>(
    @SerializedName("cards")
    val cards: ArrayList<CardModel<T>>? = ArrayList(),
    @SerializedName("layout")
    val layout: Layout? = null,
    @SerializedName("groupType")
    val groupType: Int = 1,
    @SerializedName("groupStyle")
    val groupStyle: Int = 1,
    @SerializedName("groupId")
    val groupId: String? = null
) : CardModel<T>(cardType = 0) {

    /**
     * Empty companion so extension members can be declared on CardGroupModel.
     */
    companion object
}
