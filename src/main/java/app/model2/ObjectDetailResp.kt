package app.model2

import form2.DeviceInfo
import form2.DotDetail
import form2.LocationDetail
import form2.ShopDetail
import java.io.Serializable

/**
 * 工单中 详情区域响应
 */
data class ObjectDetailResp(
    // 车间
    var shopList: MutableList<ShopDetail>?,
    // 位置
    var locationList: MutableList<LocationDetail>?,
    // 设备点位
    var pointList: MutableList<DotDetail>?,
    // 设备
    var equipmentList: MutableList<DeviceInfo>?
): Serializable
