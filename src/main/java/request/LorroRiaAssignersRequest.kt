package request

import java.io.Serializable

/**
 * 获取规则指派人员列表请求
 * @param planId 计划ID
 * @param empName 员工姓名
 * @param isStatisticOrder 是否统计工单数
 */
data class LorroRiaAssignersRequest(
  val planId: String,
  val empName: String? = null,
  val isStatisticOrder: Int? = null,
) : Serializable
