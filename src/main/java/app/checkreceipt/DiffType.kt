package app.checkreceipt

/** 稽查差异类型; code is the value the server sends as diffType. */
enum class DiffType(val code: String, val label: String) {
    DIFF_NO("diff_no", "无差异"),
    DIFF_RATIONAL("diff_rational", "合理差异"),
    DIFF_UNRATIONAL("diff_unrational", "不合理差异"),
    DIFF_AWAIT("diff_await", "数据差异-待确认"),
}
