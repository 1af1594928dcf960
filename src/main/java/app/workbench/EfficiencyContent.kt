package app.workbench

import java.io.Serializable

/**
 * 效率内容数据类
 * 包含数据标题和数据项列表
 */
data class EfficiencyContent(
    val title: String? = null,
    val dataItemList: List<DataItem>? = null
) : Serializable
