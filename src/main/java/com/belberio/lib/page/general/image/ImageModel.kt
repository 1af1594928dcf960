/*
 * Gson-mapped image entry with a required URL, an optional link and a placeholder size.
 */
package com.belberio.lib.page.general.image

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class ImageModel(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("placeholderWidth")
    val placeholderWidth: Double = 0.0,
    @SerializedName("placeholderHeight")
    val placeholderHeight: Double = 0.0,
)
