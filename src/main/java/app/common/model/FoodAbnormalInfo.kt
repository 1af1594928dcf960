package app.common.model

import java.io.Serializable

/**
 * 隐患模块实体
 * @param text:文本信息
 * @param state: 模块是否展开
 * @param detail: 模块展开详情
 * @param route: 模块跳转路由
 */
data class FoodAbnormalInfo(
    val text: String?,
    val state: Int,
    val detail: String?,
    val route: String?
) : Serializable {
    /**
     * Only state 1 counts as active; any other value is inactive.
     */
    fun isActive() = state == 1
}
