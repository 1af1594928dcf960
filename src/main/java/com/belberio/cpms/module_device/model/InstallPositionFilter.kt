/*
 * Models one node of an install-position tree that Gson reads from JSON. Each node holds its child
 * positions and string IDs for itself and its parent. A mutable isChecked flag, kept on the
 * device, sits beside the server's canSelect value.
 */
package com.belberio.cpms.module_device.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinkers from removing or renaming this class and its fields, which Gson
 * reaches by reflection. Unlike DeviceTypeFilter, the IDs here are nullable Strings. A null
 * children list marks a leaf.
 */
@Keep
data class InstallPositionFilter(

    /** 可以选择？ **/
    @SerializedName("canSelect")
    val canSelect: Boolean,

    /** 子集 **/
    @SerializedName("children")
    val children: MutableList<InstallPositionFilter>?,

    @SerializedName("createTime")
    val createTime: String?,

    /** 楼层code **/
    @SerializedName("floorCode")
    val floorCode: String?,

    /** 区域层级 **/
    @SerializedName("level")
    val level: String?,

    /** 区域位置Id **/
    @SerializedName("locationId")
    val locationId: String?,

    /** 区域位置 **/
    @SerializedName("locationName")
    val locationName: String?,

    /** 位置类型 **/
    @SerializedName("locationType")
    val locationType: Int,

    /** 上一层级的父亲位置Id **/
    @SerializedName("parentId")
    val parentId: String?,

    /** 父亲层级 **/
    @SerializedName("parentLevel")
    val parentLevel: String?,

    /** 项目编号 **/
    @SerializedName("projectNo")
    val projectNo: String?,

    /** 备注？ **/
    @SerializedName("remarks")
    val remarks: String?,

    /** 状态 **/
    @SerializedName("status")
    val status: String?,

    /** 类型 **/
    @SerializedName("type")
    val type: Int,
    @Expose(serialize = false, deserialize = false)
    var isChecked: Boolean = false
)
