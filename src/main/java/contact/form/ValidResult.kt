package contact.form

import java.io.Serializable

/**
 * 表单校验结果数据类。
 *
 * @property result 校验是否通过
 * @property msg 校验失败时的错误提示信息
 * @property pageContext 生成当前字段值 key-value 映射的函数
 */
data class ValidResult(
    val result: Boolean,
    val msg: String?,
    val pageContext: () -> HashMap<String, Any>
) : Serializable
