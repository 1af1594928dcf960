package request

import java.io.Serializable
import app.model2.PicFile

/**
 * 申请请求体
 */
data class ApplyRequest(
    private val taskId: String,
    private val delayTime: String?,
    private val approveComment: String?,
    private val ossFileNames: List<PicFile>?
) : Serializable
