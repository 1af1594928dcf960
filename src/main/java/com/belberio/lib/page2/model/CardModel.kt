/*
 * Holds one card of a page as a Serializable data class that Gson maps to JSON, with each property
 * stored under the key in its SerializedName annotation. The companion gives a shared empty card
 * and a shortcut that builds a card from a type and a payload.
 */
package com.belberio.lib.page2.model

import androidx.annotation.Keep
import com.belberio.lib.page2.operation.OperationModel
import com.belberio.lib.page2.report.ReportModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * classify: Model
 * description：卡片类数据实例
 */
@Keep
data class CardModel(

    /**
     * 卡片Id
     */
    @SerializedName("cardId")
    val id: String? = null,

    /**
     * 卡片类型
     */
    @SerializedName("cardType")
    val type: Int,

    /**
     * 卡片样式
     */
    @SerializedName("styleType")
    val style: Int = 0,

    /**
     * 卡片业务模块数据实体，根据不同组件类型进行转换
     */
    @SerializedName(CARD_ITEM)
    val item: Any? = null,

    /**
     * 卡片参数
     */
    @SerializedName("extraInfo")
    val extraInfo: HashMap<String, Any>? = null,

    /**
     * 渲染配置
     */
    @SerializedName("css")
    val css: Map<String, Any>? = null,

    /**
     * 卡片操作
     */
    @SerializedName("operations")
    val operations: MutableMap<String, OperationModel>? = null,

    /**
     * 埋点相关
     */
    @SerializedName("reportInfo")
    val reportInfo: ReportModel? = null
) : Serializable {

    companion object {
        /**
         * One shared instance with type 0 and every other field at its default; getEmpty returns
         * this same object on every call.
         */
        private val EMPTY = CardModel(type = 0)
        fun getEmpty() = EMPTY

        /**
         * JSON key of item; createCard puts its model there as given and leaves id, style and the
         * other fields at their defaults.
         */
        const val CARD_ITEM = "cardItem"

        /**
         * 快速创建卡片数据实体的方法
         */
        fun createCard(type: Int, model: Any) = CardModel(type = type, item = model)
    }
}
