package app.workorder2

/** 工单关联设备（详情 equipmentInfoList），与 [WorkOrderDeviceResponse] 同一结构 */
typealias WorkOrderDevice = WorkOrderDeviceResponse
