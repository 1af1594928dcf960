package app.checkreceipt

import java.io.Serializable

/**
 * 复核步骤一模型
 */
data class CheckStepOneInfoRequest(
    val shopId: String,
    val applyId: String
) : Serializable
