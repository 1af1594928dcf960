/*
 * Gson-mapped card layout: outer padding, per-card margin, and integer column and row gaps.
 */
package com.belberio.lib.page.layout

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "padding" fills sideRect; both rects may be null and both gaps default to 0.
 */
@Keep
open class Layout(
    @SerializedName("padding")
    val sideRect: SideRect? = null,
    @SerializedName("cardMargin")
    val cardMargin: SideRect? = null,
    @SerializedName("cardColumnSpace")
    val cardColumnSpace: Int = 0,
    @SerializedName("cardRowSpace")
    val cardRowSpace: Int = 0,
) {

}
