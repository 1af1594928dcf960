/*
 * Serializable data behind one statistics cell; countText turns the private count into display
 * text, treating null as 0 and capping above 99, e.g. 150 shows 99+.
 */
package app.workbench

import java.io.Serializable

/**
 * 数据项卡片数据模型
 */
data class DataCardModel(
    private val count: Int? = null,
    val name: String? = null,
    val hintText: String? = null,
    val hintStyle: Int? = null,
    val countStyle: Int? = null,
    val router: String? = null
) : Serializable {

    /**
     * 获取格式化后的数量文本
     */
    val countText: String
        get() = when {
            (count ?: 0) > 99 -> "99+"
            else -> (count ?: 0).toString()
        }

    companion object
}
