/*
 * Holds one attachment record read by Gson from the JSON keys named in its annotations and passed
 * between Android components as a Parcelable. It sorts the file into an AttachmentType using only
 * fileTypeDetail and picks a matching icon drawable from that type. The parcel constructor and
 * writeToParcel use the same seven-string order, so they must always change together.
 */
package com.belberio.cpms.module_device.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import attachment.AttachmentType
import com.google.gson.annotations.SerializedName
import drawables.DrawableIds

@Keep
data class EquipmentFileInfo(
    @SerializedName("fileName")
    val fileName: String?,
    @SerializedName("fileType")
    val fileType: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("coverUrl")
    val coverUrl: String?,
    @SerializedName("ossFileName")
    val ossFileName: String?,
    val fileSizeBytes: String?,
    val fileTypeDetail: String?
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; readString can return null,
     * which the nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * 附件图标
     */
    fun getAttachmentIcon(context: Context): Drawable? {
        // Each known type has its own icon; OTHER and any type not listed here fall through to
        // iconOther.
        return when (getAttachmentType()) {
            AttachmentType.PPT -> ContextCompat.getDrawable(context, DrawableIds.iconPpt)
            AttachmentType.PDF -> ContextCompat.getDrawable(context, DrawableIds.iconPdf)
            AttachmentType.EXCEL -> ContextCompat.getDrawable(context, DrawableIds.iconExcel)
            AttachmentType.WORD -> ContextCompat.getDrawable(context, DrawableIds.iconWord)
            AttachmentType.PICTURE -> ContextCompat.getDrawable(context, DrawableIds.iconPicture)
            else -> ContextCompat.getDrawable(context, DrawableIds.iconOther)
        }
    }

    /**
     * 附件类型
     */
    fun getAttachmentType(): AttachmentType {
        // A missing detail is treated like an unknown extension, so callers never see a null type.
        if (fileTypeDetail == null) {
            return AttachmentType.OTHER
        }

        // Lowercasing makes the match case-insensitive: "JPEG" becomes "jpeg" and gives PICTURE,
        // while "gif" gives OTHER.
        return when (fileTypeDetail.lowercase()) {
            "pdf" -> AttachmentType.PDF
            "doc", "docx" -> AttachmentType.WORD
            "xls", "xlsx" -> AttachmentType.EXCEL
            "ppt", "pptx" -> AttachmentType.PPT
            "jpg", "png", "jpeg" -> AttachmentType.PICTURE
            else -> AttachmentType.OTHER
        }
    }

    /**
     * The write order must match the parcel constructor's read order, or fields come back shifted
     * into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(fileType)
        parcel.writeString(url)
        parcel.writeString(coverUrl)
        parcel.writeString(ossFileName)
        parcel.writeString(fileSizeBytes)
        parcel.writeString(fileTypeDetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this creator, which Android reads from the static CREATOR field to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<EquipmentFileInfo> {
        override fun createFromParcel(parcel: Parcel): EquipmentFileInfo {
            return EquipmentFileInfo(parcel)
        }

        override fun newArray(size: Int): Array<EquipmentFileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
