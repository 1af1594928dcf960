package app.workorder3

/**
 * 数据卡片的单个数据项：
 * - value（统计数字）
 * - desc（统计描述，如"待处理"、"已处理"等）
 */
data class DataCardItem(
    val value: String?,
    val desc: String?,
    var warnText: String? = null,
    val valueColor: String? = null,
)
