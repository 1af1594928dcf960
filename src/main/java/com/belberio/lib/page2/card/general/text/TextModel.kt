package com.belberio.lib.page2.card.general.text

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**文本卡片*/
@Keep
data class TextModel(
    /**文本*/
    @SerializedName("text") val text: String?,
    val layout: Int = 0
) : Serializable
