/*
 * Groups a list of cards under one id, type, style and layout, read from JSON by Gson through the
 * keys in SerializedName. The companion wraps a single payload into a group in one call.
 */
package com.belberio.lib.page2.model

import androidx.annotation.Keep
import com.belberio.lib.page2.layout.Layout
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * classify: Model
 * description：组数据实例
 */
@Keep
data class GroupModel(
    /**
     * 组Id
     */
    @SerializedName("groupId")
    val id: String? = null,

    /**
     * 组类型
     */
    @SerializedName("groupType")
    val type: Int = 1,

    /**
     * 组样式
     */
    @SerializedName("groupStyle")
    val style: Int = 0,

    /**
     * 卡片数据集合
     */
    @SerializedName("cards")
    val cards: List<CardModel>? = null,

    /**
     * 组参数
     */
    @SerializedName("extraInfo")
    val extraInfo: HashMap<String, Any>? = null,

    /**
     * 布局相关参数
     */
    @SerializedName("layout")
    val layout: Layout? = null
) : Serializable {
    /**
     * createGroup builds a one-card group, so createGroup(2, m) gives type 1, style 0 and cards =
     * [a card of type 2 holding m].
     */
    companion object {
        /**
         * 快速创建组数据实体的方法
         */
        fun createGroup(cardType: Int, model: Any) =
            GroupModel(cards = listOf(CardModel.createCard(cardType, model)))

        /**
         * Alias of createGroup, with the same result.
         */
        fun create(cardType: Int, model: Any) = createGroup(cardType, model)
    }
}
