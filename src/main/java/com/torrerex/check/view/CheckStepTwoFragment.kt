/*
 * Runs step two of a check flow. It fetches the sales info for the current application, turns it
 * into page cards, and keeps a sales detail card and a total card in the adapter in step with data
 * that SalesDetailViewModel publishes. loadData registers four observers and then sets up the page
 * view, whose load callback either builds blank cards or calls loadStepData. Dates, queryType and
 * the adapter live in salesDetailViewModel and are shared by every method.
 * checkStepTwoInfoResponse is filled in onInitView and read by requestShowDatePicker. Saving
 * starts when the shared progress state points at page index 1.
 */
package com.torrerex.check.view

import app.core.ModelAdapterUtils
import app.core.collectRequest
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.check.CheckApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.torrerex.check.view.datepicker.CheckDatePickerDialog
import com.belberio.cpms.module_check.databinding.FragmentCheckStepOneBinding
import app.core.CommonUtils.collect
import app.checkreceipt.CheckStepTwoInfoRequest
import app.checkreceipt.CheckStatusResponse
import app.checkreceipt.InspectSubType
import app.checkreceipt.buildCheckCards
import app.checkreceipt.buildStoreSummary
import app.checkreceipt.formatSaveError
import network.ResponseResult
import page.toPageItems
import app.inspect.CheckDirectoryStep
import calendar.picker.ShopStatRequest
import sales.card.SalesDetailCard
import sales.card.SalesDetailCardModel
import sales.card.SalesTotalCardModel
import toast.ToastUtils2
import app.sales.SalesDetailViewModel

@Route(path = "/sale/check/step/two")
class CheckStepTwoFragment : BaseCheckFragment<FragmentCheckStepOneBinding>() {
    override val stepId = "CA16003003"

    /**
     * Stays null until the shop-stat request from onInitView completes, so an earlier date-picker
     * request ends in the fallback toast.
     */
    private var checkStepTwoInfoResponse: ResponseResult<CheckStatusResponse>? = null

    private val salesDetailViewModel by viewModels<SalesDetailViewModel>()

    override fun onInitView() {
        // Each event on eventChannel sets the page view up again with the same adapter. Its load
        // callback always goes through loadStepData, unlike the callback in loadData, which checks
        // whether the application is new.
        collect(checkViewModel.eventChannel, lifecycleScope) {
            binding.pageView.init(salesDetailViewModel.adapter, false) {
                loadStepData()
            }
        }
        // The current application value is assigned once here, so later values posted to
        // applyLiveData do not reach shopInfo.
        salesDetailViewModel.shopInfo = checkViewModel.applyLiveData.value
        // With no application no shop-stat request is made. A missing shop number or sub type is
        // sent as an empty string.
        checkViewModel.applyLiveData.value?.let { param ->
            ShopStatRequest(
                param.storeInfo?.shopNo.orEmpty(),
                param.inspectSubType.orEmpty()
            ).load(lifecycleScope) {
                checkStepTwoInfoResponse = it
            }
        }
        salesDetailViewModel.refreshCallback = ::requestShowDatePicker
    }

    private fun loadStepData() {
        val checkParam = checkViewModel.applyLiveData.value
        // Only applyId is sent; the other three request fields are null.
        CheckApi.api.fetchSalesInfo(
            CheckApi.getSalesInfo(
                CheckStepTwoInfoRequest(checkParam?.applyId.orEmpty(), null, null, null)
            )
        ).collectRequest(
            lifecycleScope,
            {
                // On failure, only the code and message are passed on, so the page view binds the
                // error through its default handling.
                binding.pageView.bindResponseDefault(ResponseResult(it.code, it.messageOrDefault))
            }
        ) { page ->
            page?.performanceDimension?.let {
                // queryType is overwritten only when the response has a performance dimension;
                // otherwise the earlier value is kept and later saved.
                salesDetailViewModel.queryType = it
            }
            // The dates are stored before the cards are built because buildCheckCards is given
            // them from the view model. A null page clears both.
            salesDetailViewModel.startDate = page?.saleStartDateTime
            salesDetailViewModel.endDate = page?.saleEndDateTime
            binding.pageView.bindResponseDefault(buildCheckCards(application = page,
                enable = isStepEdited(CheckDirectoryStep.STEP_TWO.code),
                receipt = checkViewModel.applyLiveData.value,
                checkStartDate = salesDetailViewModel.startDate,
                checkEndDate = salesDetailViewModel.endDate).toPageItems())
        }
    }

    private fun observeSalesDetail() {
        // Rows are appended to the existing sales detail card. Nothing changes when the list has
        // no SalesDetailCardModel item or buildStoreSummary returns null.
        salesDetailViewModel.goodsLiveData.observe(this) { page ->
            val targetSalesItem =
                salesDetailViewModel.adapter.items
                    .find { it.model is SalesDetailCardModel }
            targetSalesItem?.let { item ->
                val salesCard =
                    buildStoreSummary(
                        detail = page,
                        enable = isStepEdited(CheckDirectoryStep.STEP_TWO.code),
                        receipt = checkViewModel.applyLiveData.value,
                        start = salesDetailViewModel.startDate,
                        end = salesDetailViewModel.endDate,
                        showDateItems = true)
                if (salesCard != null) {
                    val model = item.model as SalesDetailCardModel
                    // For example, 3 existing rows plus 2 built rows leave the card with 5 rows,
                    // the old ones first.
                    var data = model.detailList.orEmpty().toMutableList()
                    salesCard.detailList?.let {
                        data?.addAll(it)
                    }
                    model.detailList = data

                    val titleItem=  salesDetailViewModel.adapter.items
                        .find { it.model is SalesTotalCardModel }
                    // The total card gets the same merged list. Setting dialogLiveData makes
                    // observeScrollToTotal refresh that row.
                    titleItem?.let {
                        (it.model as (SalesTotalCardModel)).detailList = data
                        salesDetailViewModel.dialogLiveData.value = true
                    }

                    // Only the first performance group is applied, and the found item must be a
                    // SalesDetailCard for the cast to succeed.
                    page?.performanceGroupList?.firstOrNull()?.let { bottomData ->
                        (item as SalesDetailCard).applyGoods(bottomData)
                    }

                }
            }
        }
    }

    private fun observeListData() {
        // Unlike goodsLiveData, this update replaces the sales card as a whole: it is added,
        // removed or swapped depending on whether one exists and whether the built card has rows.
        salesDetailViewModel.shopLiveData.observe(this) { page ->
            val salesDetailItem =
                salesDetailViewModel.adapter
                    .items
                    .find { it.model is SalesDetailCardModel }?.model
            val salesCard =
                buildStoreSummary(detail = page,
                    enable = isStepEdited(CheckDirectoryStep.STEP_TWO.code),
                    receipt = checkViewModel.applyLiveData.value,
                    start = salesDetailViewModel.startDate,
                    end = salesDetailViewModel.endDate,
                    showDateItems = false)
            if (salesCard != null) {
                if (salesDetailItem == null) {
                    // With no sales card in the list yet, the built card is written at the total
                    // card's position through addItem.
                    val index = salesDetailViewModel.adapter.items.indexOfFirst { it.model is SalesTotalCardModel }
                    // A total card at position 0, or none at all (index -1), leaves the built card
                    // unadded.
                    if (index > 0) {
                        binding.pageView.addItem(index, salesCard)
                    }
                } else if (salesCard.detailList.isNullOrEmpty()) {
                    // A rebuilt card with no rows removes the existing card instead of showing it
                    // empty.
                    binding.pageView.removeItem(salesDetailItem)
                } else {
                    binding.pageView.replaceItem(salesDetailItem, salesCard)
                }

                // Whichever branch ran, the total card gets the raw performanceGroupList from the
                // page, not a merged list.
                salesDetailViewModel.adapter.items.find { it.model is SalesTotalCardModel }?.let {
                    (it.model as (SalesTotalCardModel)).detailList = page?.performanceGroupList
                    salesDetailViewModel.dialogLiveData.value = true
                }

            }
        }
    }

    private fun observeScrollToTotal() {
        // Any value, true or false, causes the total card's row to be redrawn if such a card is
        // present.
        salesDetailViewModel.dialogLiveData.observe(this@CheckStepTwoFragment) {
            salesDetailViewModel.adapter.items.indexOfFirst { it.model is SalesTotalCardModel }
                .takeIf { it > -1 }?.let { index ->
                    binding.pageView.notifyItemChanged(index)
                }
        }
    }

    private fun observeSaveRequest() {
        sharedViewModel.progressState.observe(this) { data ->
            if (data.stepPageIndex == 1) {
                val model = salesDetailViewModel.adapter
                // A null result sends nothing and resets the shared state.
                val saveRequestBuild = ModelAdapterUtils.validateAndCollect(model, data.needVaildate) ?: run {
                    sharedViewModel.resetState()
                    return@observe
                }
                val param = checkViewModel.applyLiveData.value
                // applyId overwrites any collected entry with the same key and is an empty string
                // when no application is set.
                saveRequestBuild["applyId"] = param?.applyId.orEmpty()
                salesDetailViewModel.queryType?.let {
                    saveRequestBuild["performanceDimension"] = it
                }
                CheckApi.api.fetchTripartiteFlags(CheckApi.saveInspectSales(saveRequestBuild))
                    .collectRequest(
                        lifecycleScope,
                        {
                            ToastUtils2.show(it.formatSaveError())
                            sharedViewModel.resetState()
                        }
                    ) {
                        // isSaved becomes true only when onBackPressed returns true. After that,
                        // the load callback in loadData fetches from the server instead of
                        // building blank cards.
                        if (sharedViewModel.onBackPressed(it, data.needVaildate)) {
                            checkViewModel.isSaved.value = true
                        }
                    }
            }
        }
    }

    override fun loadData() {
        observeListData()// 接口返回数据监听
        observeScrollToTotal()// 合计卡片的刷新监听
        observeSalesDetail()// 从上一个页面带入的对象监听
        observeSaveRequest()// 保存对象的监听
        binding.pageView.run {
            setRecyclerPadding(bottom = 78)
            init(salesDetailViewModel.adapter, false) {
                val checkParam = checkViewModel.applyLiveData.value
                // For example, a newly created application not yet saved gets cards built with
                // application = null and no network call. Existing or saved applications go
                // through loadStepData.
                if (checkParam?.isCreate == true && checkViewModel.isSaved.value != true) {
                    binding.pageView.bindResponseDefault(
                        buildCheckCards(application = null,
                            enable = isStepEdited(CheckDirectoryStep.STEP_TWO.code),
                            receipt = checkViewModel.applyLiveData.value,
                            checkStartDate = salesDetailViewModel.startDate,
                            checkEndDate = salesDetailViewModel.endDate).toPageItems())
                } else {
                    loadStepData()
                }
            }
        }
        binding.pageView.postNotifyDataSetChanged()
    }

    private fun requestShowDatePicker() {
        val responseData = checkStepTwoInfoResponse
        // If the shop-stat data is missing, the response message is shown, or the fixed fallback
        // text when there is no response, and the picker is not opened.
        if (responseData?.data == null) {
            ToastUtils2.show(responseData?.message ?: "请求稽查时间信息失败")
            return
        }
        // The defaults are written into the stored response object itself, so the last chosen
        // range is shown the next time the picker opens.
        if (!salesDetailViewModel.startDate.isNullOrEmpty()) {
            responseData.data?.defaultStartDateTime = salesDetailViewModel.startDate
        }
        if (!salesDetailViewModel.endDate.isNullOrEmpty()) {
            responseData.data?.defaultEndDateTime = salesDetailViewModel.endDate
        }
        // The sub type is matched by code; with no match, the picker gets an empty label.
        val targetDateType =
            InspectSubType.values().find { it.code == checkViewModel.applyLiveData.value?.inspectSubType }
        // The chosen range goes to dateRangeListener; if that listener is null, the selection is
        // dropped.
        CheckDatePickerDialog.show(
            responseData.data!!,
            targetDateType?.label.orEmpty()) { start, end ->
            salesDetailViewModel.dateRangeListener?.invoke(start, end)
        }
    }

}
