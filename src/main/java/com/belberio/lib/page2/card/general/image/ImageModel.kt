/*
 * Holds one image card's data as parsed by Gson: an optional image URL and link, plus the width
 * and height used for a placeholder.
 */
package com.belberio.lib.page2.card.general.image

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ImageModel(
    /**图片连接*/
    @SerializedName("imageUrl") val imageUrl: String?,
    /**图片宽度，用于占位*/
    @SerializedName("placeholderWidth") val placeholderWidth: Int,
    /**图片高度，用于占位*/
    @SerializedName("placeholderHeight") val placeholderHeight: Int,
    /**图片连接*/
    @SerializedName("link") val link: String? = null,
) : Serializable
