/*
 * Serializable photo settings allowing up to 4 images by default. initialUploadedList is built
 * from list by CommonUtils.toArrayList once at construction, so reassigning list later leaves it
 * unchanged.
 */
package meter.model

import app.core.CommonUtils
import card.UniqueKeyProvider
import form2.OssImage
import java.io.Serializable

data class MeterAttachmentModel(
    val optional: Boolean = false,
    val editEnable: Boolean = false,
    var list: ArrayList<OssImage>?,
    val maxSelected: Int = 4,
    val title: String = "拍照",
    val subtitle: String? = null,
    val detailTitle: String = "照片",
    override var uniqueKey: Any? = null,
) : Serializable, UniqueKeyProvider {

    // 初始ossImage数据
    val initialUploadedList = CommonUtils.toArrayList(list)
}
