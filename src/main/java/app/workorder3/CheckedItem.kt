package app.workorder3

import java.io.Serializable

/**
 * 可选中的条目，实现 Serializable 以便传递
 * 键key
 * 标题title
 * 是否被选中checked
 * 是否可用enable
 * 附带的参数item
 */
data class CheckedItem(
    val key: String,
    val title: String,
    val sub: String? = null,
    var checked: Boolean = false,
    var enable: Boolean = true,
    val item: Any? = null
) : Serializable
