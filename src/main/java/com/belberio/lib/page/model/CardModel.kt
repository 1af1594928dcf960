package com.belberio.lib.page.model

import androidx.annotation.Keep
import com.belberio.lib.page.operation.Operation
import com.belberio.lib.page.report.ReportModel
import com.google.gson.annotations.SerializedName

/**
 * 卡片模型
 * @param [cardType] 卡片类型
 * @param [styleType] 类型下对应的样式
 * @param [cardId] 标识
 * @param [item] 数据项，根据自己需求定义
 * @param [operations] 数据支持的操作
 * @param [css] 自定义样式的变量
 * @param [extraInfo] 扩展信息
 * @param [reportInfo] 上报信息
 */
@Keep
open class CardModel<T>(
    @SerializedName("cardType")
    open val cardType: Int,
    @SerializedName("styleType")
    val styleType: Int = 1,
    @SerializedName("cardId")
    val cardId: String = "",
    @SerializedName("cardItem")
    var item: T? = null,
    @SerializedName("operations")
    var operations: Map<String, Operation>? = null,
    @SerializedName("css")
    var css: Map<String, Any?>? = null,
    @SerializedName("extraInfo")
    var extraInfo: HashMap<String, Any?>? = null,
    @SerializedName("reportInfo")
    val reportInfo: ReportModel? = null
) {
    /**
     * Leaves out css, extraInfo and reportInfo, so those do not appear in logs.
     */
    override fun toString(): String {
        return "CardModel(cardType=$cardType, styleType=$styleType, cardId='$cardId', item=$item, operations=$operations)"
    }
}
