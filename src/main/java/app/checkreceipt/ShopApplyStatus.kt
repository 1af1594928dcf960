package app.checkreceipt

/** 稽查单状态; code is the applyStatus the server sends. */
enum class ShopApplyStatus(val code: String, val label: String) {
    DRAFT("draft", "草稿"),
    DRAFT_AFFIRM("draft_affirm", "已签字草稿"),
    PROCESSING("processing", "审核中"),
    COMPLETED("completed", "完成稽查"),
    INVALIDATION("invalidation", "已失效"),
    RETURNED("returned", "驳回重填"),
    TURN_PROCESSING("turn_processing", "转办处理中"),
    TURN_COMPLETED("turn_completed", "转办已处理"),
}

/** The status of an applyStatus code; an unknown or missing code counts as a draft. */
fun fromValue(code: String?): ShopApplyStatus = ShopApplyStatus.values().firstOrNull { it.code == code } ?: ShopApplyStatus.DRAFT
