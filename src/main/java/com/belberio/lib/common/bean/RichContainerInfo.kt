package com.belberio.lib.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 富文本容器
 */
@Keep
data class RichContainerInfo(
    /**
     * 容器内容
     */
    @SerializedName("content")
    val content: RichContent?,

    /**
     * 容器标题
     */
    @SerializedName("title")
    val title: String?,

    /**
     * 路由
     */
    @SerializedName("router")
    val router:String?,
    /** 容器类型 */
    @SerializedName("type")
    val type: Int
) : Serializable
