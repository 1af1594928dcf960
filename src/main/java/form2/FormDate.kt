package form2

import java.io.Serializable

/**
 * 表单日期字段
 */
data class FormDate(
    /** 文本 */
    var text: String? = null,
    /** 开始日期时间 */
    var startDateTime: String? = "",
    /** 结束日期时间 */
    var endDateTime: String? = "",
    /** 巡检日期 */
    var inspectDateTime: String? = "",

    /** 时间选择器的标题 */
    val dialogTitle: String? = null
) : Serializable
