package com.belberio.lib.common.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 自定义筛选标签
 * */
@Keep
data class FilterTagModel(
    val title : String?,
    val type : String?,
    val filterKey : String? = null,
    val filterValue : List<String>? = null,
):Serializable
