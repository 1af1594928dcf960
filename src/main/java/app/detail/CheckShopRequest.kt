package app.detail

import java.io.Serializable

/**
 * 检查店铺的请求参数
 * @param shopNo   店铺编号
 * @param inspectSubType 巡检子类型
 * @param year 巡检年份
 */
data class CheckShopRequest(
    private val shopNo: String,
    private val inspectSubType: String,
    private val year: Int,
) : Serializable
