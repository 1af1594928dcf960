package com.belberio.lib.common.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 带 Icon 的文本数据
 */
@Keep
data class TextModel(
    val text: String?,
    val iconPosition: Int
) : Serializable
