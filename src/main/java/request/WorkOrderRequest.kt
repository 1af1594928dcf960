/*
 * Serializable query for a paged work order list, made of a list query type, many optional
 * filters, keyword search, paging and an applied custom filter. Most filters default to null, the
 * area and source lists start empty, and paging starts at page 1 with 10 rows. hasFilters reports
 * whether any of four chosen filters is set.
 */
package request

import java.io.Serializable

data class WorkOrderRequest(
    //工单列表查询类型
    var listQueryType: String = "MY_WAIT_HANDLE_LIST",
    //工单卡片类型列表
    var workOrderCardTypeList: List<String>? = null,
    //预警状态
    var warnStatus: Int? = null,
    // 工单状态列表
    var statusList: List<String>? = null,
    // 故障类型
    var classifyIdList: List<String>? = null,
    //二级故障类型
    var secondClassifyIdList: List<String>? = null,
    // 工单区域
    var areaTypeList: ArrayList<Int> = ArrayList(),
    // 工单来源类型列表
    var sourceList: ArrayList<Int> = ArrayList(),
    // 是否涉及补偿 true:涉及补偿
    var isCompensation: Boolean? = null,
    // 是否有收费 true: 有收费
    var isCharge: Boolean? = null,
    // 工单所在班组是否在我的班组
    var isBelongTeam: Boolean? = null,
    //时间范围
    var timeRange: DateRangeRequest? = null,
    //关键字
    var keyword: String? = null,
    //关键字搜索类型
    var keywordSearchType: String? = null,
    //页长
    var pageSize: Int = 10,
    //页号
    var pageNum: Int = 1,
    //故障标准编码
    var ruleId: String? = null,
    //是否催单工单
    var isUrge: Boolean? = null,
) : Serializable {
    /** The applied custom filter's option values and name (its rule code goes in ruleId). */
    var filterParams: Map<String, Any?>? = null
    /**
     * Declared in the class body, like filterParams, so the data-class equals, hashCode and copy
     * ignore both of them.
     */
    var filterName: String? = null

    /**
     * True when the card type list is non-empty or when warnStatus, timeRange or isBelongTeam is
     * non-null; the status, classify, area, source, keyword and other fields are not checked. For
     * example, a request with only a keyword set gives false.
     */
    fun hasFilters(): Boolean {
        return !workOrderCardTypeList.isNullOrEmpty() ||
                warnStatus != null ||
                timeRange != null ||
                isBelongTeam != null
    }

    /**
     * Lists every constructor property but leaves out filterParams and filterName.
     */
    override fun toString(): String {
        return "WorkOrderRequest(listQueryType=$listQueryType, workOrderCardTypeList=$workOrderCardTypeList, warnStatus=$warnStatus, statusList=$statusList, classifyIdList=$classifyIdList, secondClassifyIdList=$secondClassifyIdList, areaTypeList=$areaTypeList, sourceList=$sourceList, isCompensation=$isCompensation, isCharge=$isCharge, isBelongTeam=$isBelongTeam, timeRange=$timeRange, keyword=$keyword, keywordSearchType=$keywordSearchType, pageSize=$pageSize, pageNum=$pageNum, ruleId=$ruleId, isUrge=$isUrge)"
    }

    /**
     * Empty companion object, which lets extension functions be declared on
     * WorkOrderRequest.Companion.
     */
    companion object
}
