/*
 * Four Gson-mapped edge insets, each a Float defaulting to 0.
 */
package com.belberio.lib.page.layout

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * As a data class, two rects with equal edges compare equal.
 */
@Keep
data class SideRect(
    @SerializedName("top")
    val top: Float = 0f,
    @SerializedName("bottom")
    val bottom: Float = 0f,
    @SerializedName("left")
    val left: Float = 0f,
    @SerializedName("right")
    val right: Float = 0f,
)
