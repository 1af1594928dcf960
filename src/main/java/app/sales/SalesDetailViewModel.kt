/*
 * Drives a sales-detail form screen: the adapter turns form models into cards, and the card
 * callbacks feed back into this view model. Picking a date range stores start and end as
 * epoch-second strings. It then either queries at once or, when the shop has several goods, only
 * enables the search button. Every query passes through confirmAndQuery, which may ask before
 * re-querying over sales already entered, and then through requestSaleDetail, which posts the
 * response to shopLiveData or goodsLiveData. queryType is shared state, read both by requests and
 * by new detail cards.
 */
package app.sales

import android.app.Application
import app.check.CheckApi
import app.check2.SearchButtonItem
import app.checkreceipt.CheckStepTwoInfoRequest
import app.checkreceipt.CheckStepTwoInfoResponse
import app.core.BaseItem
import app.core.CommonUtils
import app.core.toEpochSeconds
import app.dialog3.LoadingDialogHelper
import app.inspect.CheckHomePageParam
import app.inspect.FormItemButton
import app.util.collect
import androidx.lifecycle.AndroidViewModel
import c3.p_2
import androidx.lifecycle.viewModelScope
import calendar.picker.DatePickerCard
import card.CardChoiceItem
import card.DividerCard
import card.DividerModel
import card.FormHeaderCard
import card.UniqueKeyProvider
import com.belberio.lib.common.view.ConfirmDialog
import date.MonthSnapshot
import date.parseDateSnapshot
import date.toCalendar
import form2.FormChoice
import form2.FormHeaderText
import form2.FormItemSelectDate
import java.io.Serializable
import java.util.Calendar
import recycler.BaseRecyclerAdapter
import sales.card.SalesDateCardModel
import sales.card.SalesDetailCard
import sales.card.SalesDetailCardModel
import sales.card.SalesTotalCardItem
import sales.card.SalesTotalCardModel
import toast.ToastUtils2

class SalesDetailViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val QUERY_TYPE_SHOP = "shop"

        private const val QUERY_TYPE_GOODS = "goods"
    }

    /**
     * Epoch seconds as a decimal string. In this class it is set only by onDateRangeChanged, and
     * it stays null until a range is picked.
     */
    var startDate: String? = null

    var endDate: String? = null

    /**
     * 查询类型:shop 店铺、goods 商品
     */
    var queryType: String? = QUERY_TYPE_SHOP

    /**
     * Setting this also resets queryType to goods when the shop has multiple goods infos, or to
     * shop otherwise. This overwrites any choice already made through the choice card.
     */
    var shopInfo: CheckHomePageParam? = null
        set(value) {
            field = value
            queryType = if (shopInfo?.hasMultipleGoodInfos() == true) {
                QUERY_TYPE_GOODS
            } else {
                QUERY_TYPE_SHOP
            }
        }

    var dateRangeListener: ((Calendar, Calendar) -> Unit)? = null

    var refreshCallback: (() -> Unit)? = null

    /**
     * 店铺信息返回数据
     */
    val shopLiveData = p_2<CheckStepTwoInfoResponse>()

    /**
     * 展示提示信息弹窗
     */
    val dialogLiveData = p_2<Boolean>()

    /**
     * 商品信息返回数据
     */
    val goodsLiveData = p_2<CheckStepTwoInfoResponse>()

    /**
     * Maps each model to its card. A null result means no card, which happens for unknown models
     * and for a detail model with no detail rows. A choice change stores the option value as
     * queryType (null if it is not a String) and refreshes the search button only when the card
     * asks for it.
     */
    val adapter = BaseRecyclerAdapter<Any, BaseItem<out Serializable>> { itemModel ->
        when (itemModel) {
            is DividerModel -> DividerCard(itemModel)
            is FormHeaderText -> FormHeaderCard(itemModel)
            is FormChoice -> CardChoiceItem(
                itemModel,
                choiceChangeListener = { shouldRefresh, option ->
                    queryType = option?.value as? String
                    if (shouldRefresh) {
                        updateSaleDetailCard()
                    }
                }
            )
            is FormItemSelectDate -> DatePickerCard(
                itemModel,
                this,
                onDateRangeListener = { start, end ->
                    onDateRangeChanged(start.toEpochSeconds().toString(), end.toEpochSeconds().toString())
                }
            )
            is FormItemButton -> SearchButtonItem(itemModel, onClick = {
                confirmAndQuery()
            })
            is SalesDetailCardModel -> {
                if (itemModel.detailList.isNullOrEmpty()) {
                    null
                } else {
                    // queryType is passed by value here, so the card keeps the type current at its
                    // creation. Its total callback raises the prompt through dialogLiveData.
                    // Picking a date card re-queries for that card's range and skips the
                    // confirmation dialog.
                    SalesDetailCard(
                        queryType, itemModel,
                        updateSalesTotalCard = { dialogLiveData.o(true) },
                        onDateCardSelect = { confirmAndQuery(it, false) }
                    )
                }
            }
            is SalesTotalCardModel -> SalesTotalCardItem(itemModel)
            else -> null
        }
    }

    /**
     * Enables the search button only once both dates are set, then redraws just that row. The row
     * is found by its unique key, and nothing happens if no such row exists.
     */
    private fun updateSaleDetailCard() {
        val item = adapter.models.filterIsInstance<UniqueKeyProvider>().find {
            it.uniqueKey == "checkSaleDetailCard"
        } as FormItemButton?

        item?.formInfo?.enabled = startDate != null && endDate != null

        if (item != null) {
            val index = adapter.models.indexOf(item)
            adapter.fastAdapter?.notifyAdapterItemChanged(index)
        }
    }

    /**
     * With multiple goods, the user must still press search, so only the button state changes.
     * Otherwise the query starts at once, through the confirmation check.
     */
    private fun onDateRangeChanged(start: String, end: String) {
        startDate = start
        endDate = end
        if (shopInfo?.hasMultipleGoodInfos() == true) {
            updateSaleDetailCard()
        } else {
            confirmAndQuery()
        }
    }

    /**
     * A shop query always sends the stored range. A goods query prefers the selected date card's
     * range. Without a card, it sends startDate and an end derived from startDate itself.
     */
    private fun requestSaleDetail(salesDetailItem: SalesDateCardModel?) {
        val storeCode = if (queryType == QUERY_TYPE_SHOP) {
            shopInfo?.storeInfo?.shopNo
        } else {
            null
        }
        // Fallback end date: the start date rebuilt as a calendar
        val startCal = startDate?.parseDateSnapshot()?.let {
            MonthSnapshot(it.month, it.year).toCalendar(it.day)
        }

        val startDateSeconds = if (queryType == QUERY_TYPE_SHOP) {
            startDate
        } else {
            salesDetailItem?.getDateRange()?.first?.toEpochSeconds()?.toString() ?: startDate
        }
        val endDateSeconds = if (queryType == QUERY_TYPE_SHOP) {
            endDate
        } else {
            salesDetailItem?.getDateRange()?.second?.toEpochSeconds()?.toString() ?: startCal?.toEpochSeconds()?.toString()
        }

        // The loading dialog is dismissed after both success and failure.
        LoadingDialogHelper.showDialog()
        CheckApi.requests.api.fetchSalesInfo(
            CheckApi.requests.getSalesInfo(
                CheckStepTwoInfoRequest(
                    shopInfo?.applyId ?: "",
                    startDateSeconds, endDateSeconds,
                    queryType ?: QUERY_TYPE_SHOP
                )
            )
        ).collect(viewModelScope) { result ->
            if (result.isOk) {
                // queryType is read again when the result arrives. A goods query without a date
                // card is routed to shopLiveData, like a shop query.
                if (queryType == QUERY_TYPE_SHOP || salesDetailItem == null) {
                    shopLiveData.o(result.data)
                } else {
                    goodsLiveData.o(result.data)
                }
            } else {
                ToastUtils2.show(result.getMessageOrDefault())
            }
            LoadingDialogHelper.dismissDialog()
        }
    }

    /**
     * Counts as filled when any row of the last detail model has a month with a non-empty
     * shopSaleSum. For example, sums of null and "" mean no dialog and an immediate query. A sum
     * of "120" shows the dialog, and the query runs only on confirm.
     */
    private fun confirmAndQuery(salesDetailItem: SalesDateCardModel? = null, isShowDialog: Boolean = true) {
        val salesDetailCard = adapter.models.filterIsInstance<SalesDetailCardModel>().lastOrNull()
        val hasFilledSales =
            salesDetailCard?.detailList?.any { item ->
                item.performanceMonthList?.any { !it.shopSaleSum.isNullOrEmpty() } == true
            } == true
        if (isShowDialog && hasFilledSales) {
            ConfirmDialog().show(
                CommonUtils.currentActivity,
                title = "重新查询",
                tips = "重新查询会清空已填报的销售额，确认重新查询？"
            ) {
                requestSaleDetail(salesDetailItem)
            }
        } else {
            requestSaleDetail(salesDetailItem)
        }
    }
}
