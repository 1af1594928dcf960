package app.query

/**
 * 日期查询条件
 */
data class DateCond(
    val minMs: Long, val maxMs: Long,
    val ignore: Boolean,// 是否忽略
) {
}
