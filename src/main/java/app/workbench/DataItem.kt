package app.workbench

import java.io.Serializable

/**
 * 数据项数据模型
 * @property dataTitle 数据标题
 * @property dataValue 数据值
 */
data class DataItem(
    val dataTitle: String? = null,
    val dataValue: String? = null
) : Serializable
