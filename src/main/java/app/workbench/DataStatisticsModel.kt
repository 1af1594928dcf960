package app.workbench

import java.io.Serializable

/**
 * 数据统计模型
 * @property backlogCountList List<DataCardModel>? 待办统计数据列表
 * @property backlogMessageList List<Any>? 待办消息列表，类型未指定
 */
data class DataStatisticsModel(
    val backlogCountList: List<DataCardModel>? = null,
    private val backlogMessageList: List<Any>? = null
) : Serializable {
    /**
     * 是否有待办统计数据
     * @return Boolean 如果backlogCountList不为空且不为空列表则返回true，否则返回false
     */
    val hasBacklogCounts: Boolean
        get() = !backlogCountList.isNullOrEmpty()
}
