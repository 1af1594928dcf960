package app.task.ui

import request.DateRangeRequest

/**
 * The work order list page's filters (list type, status, classify, filter panel and keyword);
 * TaskViewModel.refresh copies them into the list request.
 */
class TaskListFilter {
    var queryType: String = "WORK_ORDER_QUERY_LIST"
    var extraQueryType: String? = null
    var queryAll: Boolean? = null
    var keyword: String? = null
    var keywordSearchType: String? = null
    var workOrderCardTypeList: List<String>? = null
    var statusList: List<String>? = null
    var classifyIdList: List<String>? = null
    var secondClassifyIdList: List<String>? = null
    var areaTypeList: List<Any> = emptyList()
    var sourceList: List<Any> = emptyList()
    var areaList: MutableList<Any> = ArrayList()
    var clearList: MutableList<Any> = ArrayList()
    var dateRange: DateRangeRequest? = null
    var additional: Boolean? = null
    var charged: Boolean? = null
    var isUrge: Boolean? = null
}
