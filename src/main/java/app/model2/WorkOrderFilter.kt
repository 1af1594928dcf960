/*
 * Mutable work-order filter state. refreshFilterCount writes the number of active selections into
 * the given LiveData, and reset clears the selections but keeps currentTabType.
 */
package app.model2

import androidx.lifecycle.MutableLiveData
import request.DateRangeRequest
import java.io.Serializable

data class WorkOrderFilter(
    var warnStatus: Int? = null,
    var timeRange: DateRangeRequest? = null,
    var isOverTimeSelected: Boolean = false,
    var _isBelongTeam: Boolean? = null,
    var isTimeRangeSelected: Boolean? = null,
    var currentTabType: Int = 0// 0 我的 1 我的团队
) : Serializable {
    /**
     * 更新筛选参数
     */
    fun refreshFilterCount(filterCount: MutableLiveData<Int>) {
        // Overtime, a selected time range and a team filter on the team tab each add one, so the
        // count is 0 to 3. For example, overtime plus a range on tab 0 gives 2.
        var result = 0
        if (isOverTimeSelected) {
            ++result
        }
        if (isTimeRangeSelected == true) {
            ++result
        }
        if (this.isBelongTeamTab() == true) {
            ++result
        }
        filterCount.setValue(result)
    }

    /**
     * Null when _isBelongTeam is null. Otherwise it is true only if _isBelongTeam is true and
     * currentTabType is 1.
     */
    fun isBelongTeamTab(): Boolean? {
        return _isBelongTeam?.let {
            it && currentTabType == 1
        }
    }

    /**
     * Sets isTimeRangeSelected to false, not null, and leaves currentTabType unchanged.
     */
    fun reset() {
        warnStatus = null
        _isBelongTeam = null
        timeRange = null
        isTimeRangeSelected = false
        isOverTimeSelected = false
    }
}
