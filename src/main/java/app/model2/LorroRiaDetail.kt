package app.model2

import ph.BaseResp
import java.io.Serializable

/**
 * 计划下工作规则详情
 */
data class LorroRiaDetail(
    /*标题*/
    val detailTitle: String,
    val statusName: String?,
    val statusTextColor: Int?,
    val statusBackground: Int?,
    /*规则类型*/
    val lorroRiaType: String?,
    /*规则描述*/
    val lorroRiaDesc: String?
) : BaseResp, Serializable
