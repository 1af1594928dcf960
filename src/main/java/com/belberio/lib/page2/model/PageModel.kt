/*
 * Holds a whole page for Gson to map to JSON: its groups of cards, a version, extra parameters,
 * context handed over from the previous page and on to the next, and report data. Every field has
 * a default, so PageModel() builds an empty page.
 */
package com.belberio.lib.page2.model

import androidx.annotation.Keep
import com.belberio.lib.page2.report.ReportModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * classify: Model
 * description：页面数据实例
 */
@Keep
data class PageModel(

    /**
     * 页面数据集合:废弃
     */
    @SerializedName("items")
    val items: List<CardModel>? = null,

    /**
     * 版本号
     */
    @SerializedName("version")
    val version: Int = 0,

    /**
     * 组数据集合
     */
    @SerializedName("groups")
    val groups: List<GroupModel>? = null,

    /**
     * 扩展参数
     */
    @SerializedName("extraInfo")
    val extraInfo: HashMap<String, Any>? = null,
    /**
     * 上一页透传信息
     */
    @SerializedName("previousPageContext")
    val previousPageContext: HashMap<String, Any>? = null,

    /**
     * 下一页透传信息
     */
    @SerializedName("nextPageContext")
    val nextPageContext: HashMap<String, Any>? = null,

    /**
     * 埋点数据
     */
    @SerializedName("reportInfo")
    val reportInfo: ReportModel? = null
) : Serializable {
    /**
     * The empty companion lets extension functions be declared on PageModel.Companion and called
     * as PageModel.name().
     */
    companion object
}
