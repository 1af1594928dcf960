/*
 * Serializable configuration for a text input card, covering initial content, parameter key,
 * length bounds, hint and layout mode.
 */
package app.form.input

import java.io.Serializable

data class InputTextModel(
    val title: String?,
    val content: String?,
    val paramKey: String?,
    // 内容最小长度
    val minLength: Int,
    // 内容最大长度
    val maxLength: Int,
    val hint: String? = "请输入",
    // 是否为可选input，默认是必填
    val optional: Boolean = false,
    // 是否为多行 1默认单行，2为多行
    val multiLine: Int = 1,
) : Serializable
