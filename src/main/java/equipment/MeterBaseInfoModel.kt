package equipment

import java.io.Serializable

/** 基础信息  */
data class MeterBaseInfoModel(var title: String? = null /*表单名称*/,
                              var equipmentName: String? = null  /*设备名称*/,
                              var equipmentTypeName: String? = null  /*所属分类*/,
                              var equipmentLocation: String? = null  /*位置说明*/,
                              var equipmentLocationDetail: String? = null  /*详细位置*/,
                              var inspectionFrequency: String? = null  /*维修周期*/,
                              var importanceLevel: String? = null  /*重要等级*/,
                              var patrolInspectionFrequency: String? = null  /*巡检周期*/,
                              var equipmentPeopleList: List<String>? = null  /*责任人*/,
                              var formNameList: List<String>? = null  /*制单人*/,
                              var teamList: List<String>? = null  /*所属班组*/,
                              var energyFeeType: String? = null  /*费用类型*/
) : Serializable
