package app.model2

import java.io.Serializable

/**
 * 文本信息
 */
data class TextInfo(
    // 文字内容
    var text: String?,
    // 文字颜色
    var color: String?): Serializable
