/*
 * Gson-mapped, serializable page layout: optional padding and card margin rectangles, plus
 * required column and row spacing between cards.
 */
package com.belberio.lib.page2.layout

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Layout(
    @SerializedName("padding") val padding: Rect? = null,
    @SerializedName("cardMargin") val cardMargin: Rect? = null,
    @SerializedName("cardColumnSpace") val cardColumnSpace: Int,
    @SerializedName("cardRowSpace") val cardRowSpace: Int,
) : Serializable {

    /**
     * Edge insets as floats; when this is absent, the enclosing padding or margin stays null.
     */
    @Keep
    data class Rect(
        @SerializedName("top") val top: Float,
        @SerializedName("bottom") val bottom: Float,
        @SerializedName("left") val left: Float,
        @SerializedName("right") val right: Float,
    ) : Serializable
}
