package com.torrerex.shop.model

import androidx.annotation.Keep

import com.belberio.lib.common.bean.RichContainerInfo
import com.belberio.lib.common.bean.StoreInfo
import com.google.gson.annotations.SerializedName

import style.StyleTyped

import java.io.Serializable

import tag.TagInfo

/**
 * 门店item
 */
@Keep
data class ShopCardModel(
    @SerializedName("infos")
    var infos: List<RichContainerInfo>?,
    @SerializedName("tagInfos")
    var tagInfos: List<TagInfo>?,
    @SerializedName("storeInfo")
    val storeInfo: StoreInfo?,
    override var styleType: Int,
) : StyleTyped, Serializable
