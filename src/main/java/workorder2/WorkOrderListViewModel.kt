/*
 * Loads work-order statistics and rank lists for a page with business-type tabs and team sub-tabs.
 * buildParams turns the time filter, the checked tabs and, when asked, the checked sub-tabs into
 * one request. loadTabs fetches the summary and, for "tab_mine", rebuilds the sub-tabs from its
 * team list. loadList fetches the user or project ranking into workOrderItems. Both loadTabs and
 * loadCommunities replace subTabs, so whichever reply arrives last decides the teams shown.
 */
package workorder2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.collectDataRequest
import app.core.collectRequest
import app.core.endOfMonthString
import app.core.endOfToday
import app.core.endOfWeekString
import app.core.startOfMonthString
import app.core.startOfToday
import app.core.startOfWeekString
import app.stats.rank.HeaderInfo
import app.stats.rank.RankDetailItem
import app.util.collect
import app.workorder3.OrderStatisticsRequest
import app.workorder3.OrderStatisticsResponse
import app.workorder3.WorkGroupItem
import app.workorder3.WorkOrderType
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.service.ICommunityService
import form2.SingleCheckItem
import shop.request.StatisticApi

class WorkOrderListViewModel : ViewModel() {

    val workOrderItems = MutableLiveData<List<RankDetailItem>>()
    val pageData = MutableLiveData<OrderStatisticsResponse>()
    /**
     * buildParams reads timeTag from this filter, and loadList reads teamCount from it.
     */
    val filter = HeaderInfo.createDefault()

    /**
     * Three fixed business-type tabs, whose checked tags become the request's businessType.
     */
    val tabs = arrayListOf(
        SingleCheckItem(WorkOrderType.PUBLIC_WORK_ORDER.title, tag = WorkOrderType.PUBLIC_WORK_ORDER.tag),
        SingleCheckItem(WorkOrderType.TENANT_WORK_ORDER.title, tag = WorkOrderType.TENANT_WORK_ORDER.tag),
        SingleCheckItem(WorkOrderType.PLAN_TASK.title, tag = WorkOrderType.PLAN_TASK.tag)
    )

    /**
     * Team sub-tabs, whose checked tags become teamIdList when buildParams is called with useTeam
     * set.
     */
    val subTabs = MutableLiveData<ArrayList<SingleCheckItem>>()

    fun buildParams(useTeam: Boolean = false): OrderStatisticsRequest {
        val params = OrderStatisticsRequest(null, null, null, null)
        // "this_day" selects today's bounds and "this_week" the week's; any other tag, including
        // null, falls back to the current month.
        params.startTime = when (filter.timeTag) {
            "this_day" -> startOfToday()
            "this_week" -> startOfWeekString()
            else -> startOfMonthString()
        }
        params.endTime = when (filter.timeTag) {
            "this_day" -> endOfToday()
            "this_week" -> endOfWeekString()
            else -> endOfMonthString()
        }

        val selectedTabs = tabs.filter { it.checked }
        val types = selectedTabs.map { it.tag }
        // With no tab checked, businessType keeps its constructed value.
        if (types.isNotEmpty()) params.businessType = types

        // With useTeam set but no sub-tab checked, teamIdList keeps its constructed value; without
        // useTeam it is forced to null.
        if (useTeam) {
            val selectedSubs = subTabs.value?.filter { it.checked }
            if (!selectedSubs.isNullOrEmpty()) {
                params.teamIdList = selectedSubs.map { it.tag }
            }
        } else {
            params.teamIdList = null
        }

        return params
    }

    fun loadTabs(typeTag: String?) {
        // For personal rank, prepare subtabs from teamList
        if (typeTag == "tab_mine") {
            // The list is emptied in place, so a list request built before the statistics reply
            // arrives carries no team ids.
            subTabs.value?.clear()
        }

        // Built without teams, so the summary covers all teams for the chosen period and types.
        val fetch = StatisticApi.getApi().fetchOrderStatistic(buildParams())
        fetch.collectDataRequest(viewModelScope) {
            pageData.value = it
            if (typeTag == "tab_mine") {
                val tabsList = ArrayList<SingleCheckItem>()
                // Only the first team starts checked. A null team list yields an empty sub-tab
                // list.
                it.teamList?.forEachIndexed { index, item: WorkGroupItem ->
                    tabsList.add(SingleCheckItem(item.name.orEmpty(), index == 0, item.id))
                }
                subTabs.value = tabsList
            }
        }
    }

    fun loadList(typeTag: String) {
        // "tab_mine" fetches the user ranking; every other tag fetches the project ranking, and
        // both are mapped the same way.
        if (typeTag == "tab_mine") {
            val fetch = StatisticApi.getApi().fetchUserRankList(buildParams(true))
            fetch.collectRequest(viewModelScope) {
                // The last argument is true only when the filter counts zero teams. A null reply
                // sets the list to null.
                workOrderItems.value = it?.map { item -> item.buildStatisticsDetail(typeTag, filter.timeTag, filter.teamCount == 0) }
            }
        } else {
            val fetch = StatisticApi.getApi().fetchProjectRankList(buildParams(true))
            fetch.collectRequest(viewModelScope) {
                workOrderItems.value = it?.map { item -> item.buildStatisticsDetail(typeTag, filter.timeTag, filter.teamCount == 0) }
            }
        }
    }

    /**
     * Both requests start together, so the list is built from the sub-tabs as they stand after
     * loadTabs clears them.
     */
    fun loadData(type: String) {
        loadTabs(type)
        loadList(type)
    }

    fun loadCommunities() {
        val service: ICommunityService = ARouter.getInstance().navigation(ICommunityService::class.java)
        // With no current community, the id passed to fetchTeamBaseList is empty.
        val communityId = service.getCurrentCommunity()?.communityId
        collect(StatisticApi.getApi().fetchTeamBaseList(communityId.orEmpty()), viewModelScope) {
            val tabsList = ArrayList<SingleCheckItem>()
            // Each team becomes a sub-tab tagged with its id, and its name falls back to an empty
            // label.
            it.data?.forEach { item -> tabsList.add(SingleCheckItem(item.name.orEmpty(), tag = item.id)) }
            subTabs.value = tabsList
        }
    }
}
