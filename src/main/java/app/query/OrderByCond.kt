package app.query

/**
 * 排序条件
 */
data class OrderByCond(
    val key: String,
    val asc: Boolean, // true 升序， false 降序
) {

    /**
     * For example key "time" with asc false gives "time desc"; key is inserted unescaped.
     */
    fun toSql(): String {
        return "$key ${if(asc)"asc" else "desc" }"
    }
}
