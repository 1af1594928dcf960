/*
 * Loads one food inspection detail by id and hands the parts of the response to separate holders:
 * the header summary, the check result, the basic info and the action buttons. It then builds a
 * two-tab model. The tab page factories read the check result and basic info holders only when
 * each page fragment is created, so those holders must be given this response's data before the
 * tab model is published.
 */
package app.foodcheck

import app.common.nullToBlank
import app.inspect.summary.BasicInfoModel
import app.inspect.summary.CheckResultInfoModel
import app.inspect.summary.InspectSummaryModel
import app.core.collectRequest
import app.selravo.SelraVoApi
import app.menu.button.ButtonBean
import app.page3.PageStateViewModel
import c3.p_2
import androidx.lifecycle.viewModelScope
import lifecycle.ObservableValue
import page.context.createParams
import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.Fragment

class FoodCheckDetailViewModel: PageStateViewModel() {
    val buttons = p_2<List<ButtonBean>>()
    private val tabModel = ObservableValue<TabCardModel>()
    private val checkResult = p_2<CheckResultInfoModel>()
    private val detailHeader = ObservableValue<InspectSummaryModel>()
    private val basicInfo = p_2<BasicInfoModel>()
    private val tabIndex = p_2<Int>()
    private val tabRefresh = p_2<Boolean>()

    fun getAttachments(): p_2<List<ButtonBean>> {
        return buttons
    }

    fun getHeaderInfo(): ObservableValue<InspectSummaryModel> {
        return detailHeader
    }

    fun getTabModel(): ObservableValue<TabCardModel> {
        return tabModel
    }

    fun loadDetail(id: String?, onError: () -> Unit) {
        SelraVoApi.create().queryInspectDetail(createParams().apply {
            // A null id is sent as the text "null", because toString on a null String? returns
            // that text and does not throw.
            put("id", id.toString())
        }).collectRequest(
            viewModelScope,
            { onError() },
            { data ->
                getHeaderInfo().o(data?.summaryInfo ?: InspectSummaryModel())
                // Unlike the header, which falls back to an empty InspectSummaryModel, these two
                // can be passed as null when the response lacks them.
                checkResult.o(data?.checkResult)
                basicInfo.o(data?.basicInfo)

                // This runs after checkResult and basicInfo are handed over, so the page factories
                // built here see this response's data.
                getTabModel().o(buildTabModel())
                getAttachments().o(data?.buttons)
            }
        )
    }

    /**
     * Each TabItem wraps a factory that routes to a fragment and passes the holder's current
     * content as a serializable argument. The shared tabIndex and tabRefresh holders go into the
     * model, so TabCardHolder can track and restore the selected page.
     */
    fun buildTabModel(): TabCardModel {
        val tabs = listOf(
            TabItem("检查结果") {
                ARouter.getInstance()
                    .build("/food/check/detail/result")
                    .withSerializable("checkResult", checkResult.e())
                    .navigation() as Fragment
            },
            TabItem("基础信息") {
                ARouter.getInstance()
                    .build("/food/check/detail/basic")
                    .withSerializable("basicInfo", basicInfo.e())
                    .navigation() as Fragment
            }
        )
        return TabCardModel(tabs, tabIndex, tabRefresh)
    }

    /**
     * Reads taskItemId from the latest header model; a missing header gives null before
     * nullToBlank is applied.
     */
    fun getHeaderDateText(): String = detailHeader.e()?.taskItemId.nullToBlank()

}
