package com.belberio.lib.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 通用对比数据：标题、百分比文本与状态码
 * */
@Keep
data class CompareInfoModel(
    @SerializedName("titleText")
    val titleText: String?,

    @SerializedName("percentageText")
    val percentageText: String?,

    @SerializedName("status")
    val status: Int
) : Serializable
