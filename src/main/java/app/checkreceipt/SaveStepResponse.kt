package app.checkreceipt

import java.io.Serializable

/**
 * 保存步骤接口返回结果
 */
data class SaveStepResponse(
    // ID
    var applyId: String? = null,
    // 单号
    var applyNo: String? = null,
    // 运营人员
    var createBy: String? = null,
    // 申请状态
    var applyStatus: String? = null,

    //规则校验结果
    var paramsCompliance: Int = 0,

    //规则校验提示信息
    var paramsComplianceMessage: String? = null
) : Serializable
