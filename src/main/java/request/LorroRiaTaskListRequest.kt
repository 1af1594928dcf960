package request

import java.io.Serializable

/**
 * 获取规则点任务列表请求
 * @param pageSize 每页大小，默认 10
 * @param pageNum 分页码，默认 1
 */
data class LorroRiaTaskListRequest(
  val planId: String?,
  val pageSize: Int = 10,
  var pageNum: Int = 1,
) : Serializable
