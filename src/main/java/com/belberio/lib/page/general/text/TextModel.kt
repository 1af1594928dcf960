package com.belberio.lib.page.general.text

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A card model's text (Pager2Model's base). */
@Keep
open class TextModel(
    @SerializedName("text") val text: String? = null
)
