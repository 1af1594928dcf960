package request

import java.io.Serializable

/**
 * 工单操作请求体
 */
data class TaskOperateRequest(
    private val workOrderId: String,
    private val reason: String? = null,
    private val suspendReason: String? = null,
    private val approveComment: String? = null,
    private val empId: String? = null,
    private val empName: String? = null,
    private val flag: Boolean? = null,
    private val expectServiceTime: String? = null,
    private val classifyId: String? = null,
    private val classifyName: String? = null,
    private val starNum: Int? = null,
    private val labels: List<String>? = null,
    private val visitResult: Int? = null,
    private val defaultCommentflag: Int? = null,
    private val teamIdList: List<String>? = null,
    private val remark: String? = null,
    private val isContinueContacting: Int? = null,
) : Serializable
