/*
 * Base ViewModel for a shop comparison query over a date range; subclasses supply buildTable to
 * turn the result list into a TableModel. loadData sets loading to true and requests data built
 * from the shop numbers, project code and formatted start/end dates. It then clears loading and
 * publishes a PageState; on success it also publishes the shop name and table. The dates are read
 * only when parameters are built, so changes to startDate or endDate take effect on the next
 * loadData call.
 */
package penalty.query

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.OneShotLiveData
import app.date.CalendarFields
import app.detail.ShopCompareModel
import app.detail.ShopCompareResponse
import app.page2.PageParams
import app.request2.TripartiteApi
import app.util.collect
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.lib.common.view.linkTableLayout.ColumnModel
import com.belberio.lib.common.view.linkTableLayout.TableModel
import com.belberio.lib.service.ICommunityService
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import page.context.createPageContext
import java.util.Calendar

abstract class PenaltyQueryViewModel : ViewModel() {
    companion object {
        /**
         * These codes go into PageState.state: 3 means data was shown, 2 means an empty result,
         * and 1 means a failed response.
         */
        const val STATE_SUCCESS = 3
        const val STATE_ERROR = 1
        const val STATE_EMPTY = 2
    }

    // Table Data
    val tableData = MutableLiveData<TableModel>()
    val shopName = MutableLiveData<String>()
    val state = MutableLiveData<PageState>()
    val loading = MutableLiveData<Boolean>()
    val columns = OneShotLiveData<Pair<Int, ColumnModel>>()

    // Date Range
    var startDate: Calendar = Calendar.getInstance()
    var endDate: Calendar = Calendar.getInstance()

    // Lazily gets the project code from ICommunityService
    val projectCodeLazy: String? by lazy {
        // The value is resolved on first access and cached, so later changes to the current
        // community are not picked up. It is null when there is no current community.
        ARouter.getInstance().navigation(ICommunityService::class.java).getCurrentCommunity()?.communityId
    }

    var projectCode: String? = null
    var hasData: Boolean = false
    var selectedCount: Int = -1
    var selectedIndex: Int = -1
    var isEnabled: Boolean = true

    fun getDateRange(): String = "${CalendarFields.format(startDate)} 至 ${CalendarFields.format(endDate)}"

    abstract fun buildTable(list: List<ShopCompareModel>): TableModel

    fun loadData(shopNos: List<String?>) {
        loading.value = true
        request(shopNos).collect(viewModelScope) { response ->
            loading.value = false
            if (response.isOk()) {
                val list = response.data?.list
                // A null or empty list counts as empty, and no table is built.
                if (list.isNullOrEmpty()) {
                    state.value = PageState(STATE_EMPTY, "")
                } else {
                    state.value = PageState(STATE_SUCCESS, "")
                    // The shop name shown is taken from the first row only.
                    shopName.value = list.getOrNull(0)?.getDisplayName()
                    tableData.value = buildTable(list)
                }
            } else {
                // A missing error message becomes an empty string, so the PageState always carries
                // a non-null message.
                state.value = PageState(STATE_ERROR, response.message ?: "")
            }
        }
    }

    fun buildParams(shopNos: List<String?>): HashMap<String, Any> {
        val params = createPageContext()
        // The shop list is sent as given, including any null entries.
        params["shopNos"] = shopNos
        // 只有 projectCode 不为空时才添加
        projectCodeLazy?.let { params["projectCode"] = it }
        params["start"] = CalendarFields.format(startDate)
        params["end"] = CalendarFields.format(endDate)
        // The filled map is passed through PageParams.withDefaults and nested under the "params"
        // key of a new page context.
        return createPageContext("params" to PageParams.withDefaults(params))
    }

    fun request(shopNos: List<String?>): Flow<ResponseResult<ShopCompareResponse>> {
        // The built parameters go through TripartiteApi.putCompareShopsParams. Its result is cast
        // to HashMap<String, Any?> to fit fetchFinanceCheck.
        return TripartiteApi.api.fetchFinanceCheck(TripartiteApi.putCompareShopsParams(buildParams(shopNos)) as HashMap<String, Any?>)
    }
}
