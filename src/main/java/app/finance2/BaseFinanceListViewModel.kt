/*
 * Shared state and request building for finance list pages that differ by interfacePath. The page
 * keeps a selected year and an arrears-only flag. The year picker and the arrears toggle change
 * them and post a code to queryTrigger, so an observer can rebuild params with buildQueryParams.
 * queryPage then adds the common routing fields and fetches a page of finance cards.
 */
package app.finance2

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.menu.button.TimePickerDialogConfig
import app.page2.PageParams
import app.request2.TripartiteApi
import com.blankj.utilcode.util.TimeUtils
import com.torrerex.shop.finance.model.FinanceCardModel
import com.belberio.lib.common.view.CommonTimePickerDialog
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import network.ResponseResult
import page.context.newPageContext
import page.context.pageContextOf
import java.util.Calendar
import java.util.Date

abstract class BaseFinanceListViewModel : ViewModel() {

    companion object {
        const val QUERY_SOURCE_APP = 20
        private const val PAGE_ID_FINANCIAL_BILL = "financialBill"
    }

    /**
     * 选中年份
     */
    var selectedDate: Date = Calendar.getInstance().time

    /**
     * Formatted from the starting selectedDate, so year N shows as "N年". After that,
     * showYearPicker keeps it in step.
     */
    val yearTitle = MutableLiveData(TimeUtils.date2String(selectedDate, "yyyy年"))

    /**
     * 当欠款，true表示查询的结构只包括欠款的结算单
     */
    val arrearsOnly = MutableLiveData<Boolean>(false)


    /**
     * Carries a code for what changed: 1 after a year pick, 2 after an arrears toggle. It has no
     * initial value.
     */
    val queryTrigger = MutableLiveData<Int>()

    abstract val interfacePath: String

    /**
     * Writes into the given map and returns the same instance, so the caller's map is changed too.
     */
    fun putCommonParams(pageContext: HashMap<String, Any?>): HashMap<String, Any?> {
        pageContext["interfacePath"] = interfacePath
        pageContext["requestMethod"] = "GET"
        pageContext["domainCode"] = "mms"
        pageContext["interfaceCode"] = "pageDecorated"
        pageContext["querySource"] = QUERY_SOURCE_APP
        pageContext["extraInfo"] = pageContextOf("pageId" to PAGE_ID_FINANCIAL_BILL)
        return pageContext
    }

    /**
     * Always asks for page 1. searchType is arrearage only when arrearsOnly is exactly true, and
     * null counts as all. year is the four-digit year of selectedDate.
     */
    open fun buildQueryParams(shopNo: String): HashMap<String, Any?> {
        val intent: HashMap<String, Any> = newPageContext().apply {
            put("pageNo", 1)
            put("searchType",  if (arrearsOnly.getValue() == true) "arrearage" else "all") // 是否查询欠款的结算单
            put("shopNo", shopNo)
            put("year", TimeUtils.date2String(selectedDate, "yyyy"))
        }

        return pageContextOf(
            "params" to PageParams.withDefaults(intent),
        )
    }

    fun postQueryTrigger(i: Int) {
        queryTrigger.postValue(i)
    }

    fun toggleArrearsOnly(view: View){
        // A null flag counts as false, so the first toggle turns arrears-only on.
        val current = arrearsOnly.getValue() ?: false
        arrearsOnly.postValue(!current)
        postQueryTrigger(2) //触发查询参数变化事件
    }

    /**
     * Only the year column is enabled (first flag true), and the picker starts at selectedDate. A
     * null result leaves all state unchanged.
     */
    fun showYearPicker(view: View) {
        val dialog = CommonTimePickerDialog()

        val tc = view.context
        val initCal: Calendar = Calendar.getInstance().apply {
            time = selectedDate
        }
        val titles = mutableListOf("年", "", "", "", "", "")
        val flags = mutableListOf(true, false, false, false, false, false)
        dialog.showSingleTimePicker(tc, TimePickerDialogConfig("选择年份", initCal, flags, titles)) { result ->
            result?.let {
                // selectedDate is set directly while yearTitle is posted, so buildQueryParams sees
                // the new year at once.
                selectedDate = it
                yearTitle.postValue(TimeUtils.date2String(it, "yyyy年"))
                postQueryTrigger(1) //触发查询参数变化事件
            }
        }
    }

    // The page list binds PageModel<Any>; the cards stay FinanceCardModel.
    @Suppress("UNCHECKED_CAST")
    fun queryPage(pageContext: HashMap<String, Any?>): Flow<ResponseResult<PageModel<Any>>> {
        return TripartiteApi.api.fetchFinanceCardPage(putCommonParams(pageContext)) as Flow<ResponseResult<PageModel<Any>>>
    }
}
