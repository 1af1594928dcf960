package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep

/**
 * 检查项/审批item
 */
@Keep
data class TodoCheckItemModel(
    val url: String?,
    val inspectDateRange: String?,
    val differenceType: String?,
    val checkType: String?,
    /*
    * 审批用到
    * */
    val applyId: String?,
    val shopId: String?,
    val applyNo: String?,
) : BasicItemModel() {
    /**
     * 检查类型
     */
    fun checkTypeText(): String {
        // checkType is compared with each InspectType value, so "unionInspect" gives the
        // retail-audit prefix joined to UNION_INSPECT's text. A null or unknown code gives the
        // prefix alone.
        return when (checkType) {
            InspectType.SERVICE_INSPECT.value -> {
                "零售额稽查-${InspectType.SERVICE_INSPECT.text}"
            }

            InspectType.UNION_INSPECT.value -> {
                "零售额稽查-${InspectType.UNION_INSPECT.text}"
            }

            InspectType.REGION_INSPECT.value -> {
                "零售额稽查-${InspectType.REGION_INSPECT.text}"
            }

            InspectType.HEAD_QUARTERS_INSPECT.value -> {
                "零售额稽查-${InspectType.HEAD_QUARTERS_INSPECT.text}"
            }

            else -> "零售额稽查"
        }
    }

    /**
     * 差异类型
     */
    fun diffTypeText(): String {
        // A matched code returns the enum text unchanged, so "diff_await" gives DATA_DIFF's label.
        // A null or unmatched differenceType gives "--".
        return when (differenceType) {
            DiffType.NO_DIFF.value -> {
                DiffType.NO_DIFF.text
            }

            DiffType.SENSE_DIFF.value -> {
                DiffType.SENSE_DIFF.text
            }

            DiffType.NO_SENSE_DIFF.value -> {
                DiffType.NO_SENSE_DIFF.text
            }

            DiffType.DATA_DIFF.value -> {
                DiffType.DATA_DIFF.text
            }

            else -> "--"
        }
    }

    fun applyNoText(): String {
        // ifEmpty turns an empty applyNo into "--", and the elvis operator does the same for null.
        return applyNo?.ifEmpty { "--" } ?: "--"
    }


    /**
     * value is the code that checkTypeText matches against checkType. text is appended after the
     * retail-audit prefix.
     */
    enum class InspectType(val value: String, val text: String) {
        SERVICE_INSPECT("serviceInspect", "营运自查"),
        UNION_INSPECT("unionInspect", "联合稽查"),
        REGION_INSPECT("regionInspect", "大区抽查"),
        HEAD_QUARTERS_INSPECT("headquartersInspect", "总部抽查");
    }

    enum class DiffType(val value: String, val text: String) {
        NO_DIFF("diff_no", "无差异"),
        SENSE_DIFF("diff_rational", "合理差异"),
        NO_SENSE_DIFF("diff_unrational", "不合理差异"),
        DATA_DIFF("diff_await", "数据差异-待确认");
    }

    /**
     * 审批状态
     */
    enum class Status(val code: String) {
        /**
         * The codes are strings, so they must be compared as strings, not as numbers.
         */
        DRAFT("301"),
        DRAFT_AFFIRM("302"),
        TURN_PROCESSING("303"),
        TURN_COMPLETED("304"),
        PROCESSING("305"),
        RETURNED("306"),
        COMPLETED("307"),
        INVALIDATION("308");
    }
}
