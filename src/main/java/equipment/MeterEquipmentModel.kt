package equipment

import form2.OssImage
import java.io.Serializable

/** 表计基本信息（创建的表计信息） */
data class MeterEquipmentModel(
    /*
    设备分类ID
     */
    var equipmentTypeId:String?=null,
    /*
    设备分类名称
     */
    var equipmentType:String?=null,
    /*
    费用类型
     */
    var energyFeeType:String?=null,
    /*
    设备状态
     */
    var equipmentStatus:String?=null,
    /*
    是否智能表
     */
    var isIntelligent:Boolean = false,
    /*
    表计代码
     */
    var meterCode:String?=null,
    /*
    倍率
     */
    var multiplyingPower:Int?=null,
    /*
    设备生产厂家
     */
    var equipmentManufacturer:String?=null,
    /*
    设备型号
     */
    var equipmentMode:String?=null,
    /*
    生产厂家设备编号
     */
    var equipmentManufacturerNo:String?=null,
    /*
    生产厂家出厂日期
     */
    var equipmentManufacturerTime:String?=null,
    /*
    设备参数
     */
    var equipmentParam:String?=null,

    /*
    投运日期
     */
    var equipmentEnableTime:String?=null,

    /*
    备注
     */
    var remark:String?=null,

    /*
    附件列表
     */
    var attachmentList:List<OssImage>?=null
) : Serializable
