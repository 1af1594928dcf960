package app.detail

/**
 * Inspection status of a shop for one month, by the code the server sends in "status".
 */
enum class ShopInspectStatus(val code: Int, val text: String) {
    NOT_YET(0, "未开始"),
    UN_DO(1, "未巡检"),
    DONE_PART(2, "部分巡检"),
    DONE_ALL(3, "已巡检");

    fun code(): Int = code
}
