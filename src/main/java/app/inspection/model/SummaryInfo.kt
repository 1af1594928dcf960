package app.inspection.model

import java.io.Serializable

/**
 * 项目巡检列表项信息
 */
data class SummaryInfo (
    val classifyName: String?,
    private val classifyId: String?,
    val inspectDate: String?,
    private val inspectTime: Int,
    val inspectorInfoList: List<InspectorInfo>?, // 检查人员信息列表
    val inspectorTitle: String?,
    val shopName: String?,
    val shopNo: String?,
    val status: Int,
    val statusDesc: String?,
) : Serializable
