package com.belberio.lib.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * [Keep] 阻止 R8 编译器混淆一些类
 */
@Keep
data class RichText(
    /**
     * 样式
     */
    @SerializedName("style")
    val style: Int,
    @SerializedName("text")
    val text: String?
) : Serializable
