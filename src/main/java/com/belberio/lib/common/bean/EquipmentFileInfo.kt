/*
 * Holds a file entry read from JSON, with fixed Gson names on the first five fields. It copies
 * itself to and from an Android Parcel by writing and reading its seven strings in one fixed
 * order. The attachment kind is derived on each read from fileTypeDetail.
 */
package com.belberio.lib.common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import form2.ReadingTypeItem
import form2.getFileTypeByExtension
import com.google.gson.annotations.SerializedName
import java.io.Serializable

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
) : Serializable {
    /**
     * Reads fields in the exact order writeToParcel writes them; changing either order shifts
     * every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),       // fileName
        parcel.readString(),       // fileType
        parcel.readString(),       // url
        parcel.readString(),       // coverUrl
        parcel.readString(),        // ossFileName
        parcel.readString(),        // fileSizeBytes
        parcel.readString()        // fileTypeDetail
    )

    /**
     * Computed on every access rather than stored, so it follows fileTypeDetail, not fileType.
     */
    val attachmentType: ReadingTypeItem
        get() = getFileTypeByExtension(fileTypeDetail)

    // Parcel 读写
    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(fileType)
        parcel.writeString(url)
        parcel.writeString(coverUrl)
        parcel.writeString(ossFileName)
        parcel.writeString(fileSizeBytes) // 写入文件大小
        parcel.writeString(fileTypeDetail) // 写入文件类型详情
    }

    fun describeContents(): Int = 0

    /**
     * Turns a parcel written by writeToParcel back into an instance; newArray returns an array of
     * nulls of the requested size.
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
