/*
 * Models one node of a device type tree that Gson fills from JSON. Each node nests child nodes of
 * the same type and points upward through parentId. A mutable isChecked flag, kept on the device,
 * sits beside the server's read-only isSelect.
 */
package com.belberio.cpms.module_device.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A null children list has to be treated as a leaf whenever code walks down this tree.
 */
@Keep
data class DeviceTypeFilter(

    /** 子集列表 **/
    @SerializedName("children")
    val children: MutableList<DeviceTypeFilter>?,

    /** 设备类型下标 **/
    @SerializedName("equipmentIndex")
    val equipmentIndex: Int,

    /** 设备类型level **/
    @SerializedName("equipmentLevel")
    val equipmentLevel: Int,

    /** 唯一id **/
    @SerializedName("id")
    val id: Long,

    /** 是否被选中 **/
    @SerializedName("isSelect")
    val isSelect: Boolean,

    /** 父级id **/
    @SerializedName("parentId")
    val parentId: Long,

    /** 设备类型编码 */
    @SerializedName("typeCode")
    val typeCode: String?,

    /** 设备类型名称 */
    @SerializedName("typeName")
    val typeName: String?,

    /** Whether the item is checked */
    @Expose(serialize = false, deserialize = false)
    var isChecked: Boolean = false
)
