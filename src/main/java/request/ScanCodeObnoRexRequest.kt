package request

import java.io.Serializable

/**
 * 扫描二维码获取任务点请求
 *
 * @param taskItemId  任务子项ID
 * @param pointTypeId 点位类型
 */
data class ScanCodeObnoRexRequest(
  val taskItemId: String,
  val pointTypeId: String,
) : Serializable
