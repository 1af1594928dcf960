/*
 * Holds the body of a rich-text container: two rows of styled text runs, comparison entries and
 * segment options, read by Gson from the serialized keys.
 */
package com.belberio.lib.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import form2.OptionItem
import java.io.Serializable

/**
 * Any of the four lists is null when its key is missing.
 */
@Keep
data class RichContent(
    /**
     * 一行一行显示, 第一行样式
     */
    @SerializedName("firstRichText")
    val firstLine: List<RichText>?,
    /**
     *  一行一行显示, 第二行样式
     */
    @SerializedName("secondRichText")
    val secondLine: List<RichText>?,
    /**
     *  比较
     */
    @SerializedName("compareInfo")
    val compareInfo: List<CompareInfoModel>?,

    @SerializedName("segmentInfo")
    val segmentInfo: List<OptionItem>?
) : Serializable
