package com.torrerex.check.view

import app.core.ModelAdapterUtils
import adapter.collectTo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.check.CheckApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.torrerex.check.view.datepicker.CheckDatePickerDialog
import com.belberio.cpms.module_check.databinding.FragmentCheckStepOneBinding
import flows.collectIn
import app.checkreceipt.CheckStepTwoInfoRequest
import app.checkreceipt.CheckStepTwoInfoResponse
import app.checkreceipt.InspectSubType
import model.buildCheckCards
import model.buildSalesDetail
import model.formatSaveError
import network.ResponseResult
import page.toPageData
import app.inspect.CheckDirectoryStep
import request.CheckTimeLoader
import salesDetail.SalesDetailCard
import salesDetail.SalesDetailCardModel
import salesDetail.SalesTotalCardModel
import toast.ToastUtils2
import app.sales.SalesDetailViewModel

@Route(path = "/sale/check/step/two")
class CheckStepTwoFragment : BaseCheckFragment<FragmentCheckStepOneBinding>() {
    override val stepId = "CA16003003"

    private var checkStepTwoInfoResponse: ResponseResult<CheckStepTwoInfoResponse>? = null

    private val salesDetailViewModel by viewModels<SalesDetailViewModel>()

    override fun onInitView() {
        // Each refresh event re-initialises the page view so that its load callback reloads this
        // step's data from the server.
        checkViewModel.refreshEvent.collectIn(lifecycleScope) {
            binding.pageView.init(salesDetailViewModel.pageModel, isOpenHeaderRefresh = false) {
                loadStepData()
            }
        }
        // The sales view model receives the check parameter as it stands now; later changes to
        // checkParam do not reach it from here.
        salesDetailViewModel.checkParam = checkViewModel.applyLiveData.value
        checkViewModel.applyLiveData.value?.let { param ->
            CheckTimeLoader(
                param.storeInfo?.shopNo.orEmpty(),
                param.inspectType.orEmpty()
            ).load(lifecycleScope) {
                // The inspection time response is kept for the date picker; until it arrives,
                // opening the picker shows an error toast instead.
                checkStepTwoInfoResponse = it
            }
        }
        salesDetailViewModel.showDatePickerAction = ::requestShowDatePicker
    }

    private fun loadStepData() {
        val checkParam = checkViewModel.applyLiveData.value
        CheckApi.requests.searchStepTwoInfo(
            CheckApi.toRequestBody(
                CheckStepTwoInfoRequest(checkParam?.applyId.orEmpty(), null, null, null)
            )
        ).collectTo(
            lifecycleScope,
            {
                // On failure only the code and error message reach the page view, which then shows
                // the error state.
                binding.pageView.bindResponse(ResponseResult(it.code, it.errorMsg))
            }
        ) { page ->
            page?.performanceDimension?.let {
                salesDetailViewModel.performanceDimension = it
            }
            salesDetailViewModel.checkStartTime = page?.startTime
            salesDetailViewModel.checkEndTime = page?.endTime
            binding.pageView.bindResponse(buildCheckCards(page = page,
                isSaved = CheckDirectoryStep.STEP_TWO.code.isStepEdited(),
                param = checkViewModel.applyLiveData.value,
                checkStartTime = salesDetailViewModel.checkStartTime,
                checkEndTime = salesDetailViewModel.checkEndTime).toPageData())
        }
    }

    private fun observeSalesDetail() {
        salesDetailViewModel.carriedSalesData.observe(this) { page ->
            val targetSalesItem =
                salesDetailViewModel.pageModel.adapterData.items
                    .find { it.model is SalesDetailCardModel }
            targetSalesItem?.let { item ->
                val salesCard =
                    buildSalesDetail(
                        page = page,
                        isResaveCard = CheckDirectoryStep.STEP_TWO.code.isStepEdited(),
                        param = checkViewModel.applyLiveData.value,
                        checkStartTime = salesDetailViewModel.checkStartTime,
                        checkEndTime = salesDetailViewModel.checkEndTime,
                        isFromPreFragment = true)
                // Goods carried over from the previous page are appended to the goods already on
                // the card, not swapped in, so the total card is recomputed from the merged list.
                if (salesCard != null) {
                    val model = item.model as SalesDetailCardModel
                    var data = model.goodsList?.toMutableList()
                    salesCard.goodsList?.let {
                        data?.addAll(it)
                    }
                    model.goodsList = data

                    val titleItem=  salesDetailViewModel.pageModel.adapterData.items
                        .find { it.model is SalesTotalCardModel }
                    titleItem?.let {
                        (it.model as (SalesTotalCardModel)).updateGoodsList(data)
                        salesDetailViewModel.totalRefresh.value = true
                    }

                    // Only the first carried goods entry is handed to the card's bottom area; an
                    // empty or null list leaves it unchanged.
                    page?.goodsList?.firstOrNull()?.let { bottomData ->
                        (item as SalesDetailCard).updateBottomGoods(bottomData)
                    }

                }
            }
        }
    }

    private fun observeListData() {
        salesDetailViewModel.salesData.observe(this) { page ->
            val salesDetailItem =
                salesDetailViewModel.pageModel
                    .adapterData.items
                    .find { it.model is SalesDetailCardModel }?.model
            val salesCard =
                buildSalesDetail(page = page,
                    isResaveCard = CheckDirectoryStep.STEP_TWO.code.isStepEdited(),
                    param = checkViewModel.applyLiveData.value,
                    checkStartTime = salesDetailViewModel.checkStartTime,
                    checkEndTime = salesDetailViewModel.checkEndTime,
                    isFromPreFragment = false)
            // A null card leaves the list untouched; otherwise the card is inserted, removed when
            // it has no goods, or replaced, and the total card is then recomputed from the new
            // page.
            if (salesCard != null) {
                if (salesDetailItem == null) {
                    // With no sales card in the list yet, the built card is written at the total
                    // card's position through updateItem.
                    val index = salesDetailViewModel.pageModel.adapterData.items.indexOfFirst { it.model is SalesTotalCardModel }
                    // Index 0 is excluded, so an insert only happens when the total card exists
                    // and is not the first item; a missing total card gives -1 and is skipped as
                    // well.
                    if (index > 0) {
                        binding.pageView.updateItem(index, salesCard)
                    }
                } else if (salesCard.goodsList.isNullOrEmpty()) {
                    binding.pageView.removeItem(salesDetailItem)
                } else {
                    binding.pageView.replaceItem(salesDetailItem, salesCard)
                }

                salesDetailViewModel.pageModel.adapterData.items.find { it.model is SalesTotalCardModel }?.let {
                    (it.model as (SalesTotalCardModel)).updateGoodsList(page?.goodsList)
                    salesDetailViewModel.totalRefresh.value = true
                }

            }
        }
    }

    private fun observeScrollToTotal() {
        // Whenever a total refresh is flagged, only the total card's row is redrawn; nothing
        // happens when no total card is present.
        salesDetailViewModel.totalRefresh.observe(this@CheckStepTwoFragment) {
            salesDetailViewModel.pageModel.adapterData.items.indexOfFirst { it.model is SalesTotalCardModel }
                .takeIf { it > -1 }?.let { index ->
                    binding.pageView.notifyItemChanged(index)
                }
        }
    }

    private fun observeSaveRequest() {
        sharedViewModel.progressState.observe(this) { data ->
            if (data.stepIndex == 1) {
                val model = salesDetailViewModel.pageModel
                // A null map means the page model could not be turned into a request, so the
                // pending save is cancelled and nothing is sent.
                val saveRequestBuild = ModelAdapterUtils.buildMap(model, data.status) ?: run {
                    sharedViewModel.resetState()
                    return@observe
                }
                val param = checkViewModel.applyLiveData.value
                // The apply id always goes into the request, as an empty string when no check
                // parameter is set.
                saveRequestBuild["applyId"] = param?.applyId.orEmpty()
                salesDetailViewModel.performanceDimension?.let {
                    saveRequestBuild["performanceDimension"] = it
                }
                CheckApi.requests.saveInspectSales(CheckApi.mapToRequestBody(saveRequestBuild))
                    .collectTo(
                        lifecycleScope,
                        {
                            ToastUtils2.show(it.formatSaveError())
                            sharedViewModel.resetState()
                        }
                    ) {
                        // saveSuccess is raised only when handleSaveResult accepts the response
                        // for this save status.
                        if (sharedViewModel.onBackPressed(it, data.status)) {
                            checkViewModel.saveSuccess.value = true
                        }
                    }
            }
        }
    }

    override fun onInitViewAndLoad() {
        observeListData()// 接口返回数据监听
        observeScrollToTotal()// 合计卡片的刷新监听
        observeSalesDetail()// 从上一个页面带入的对象监听
        observeSaveRequest()// 保存对象的监听
        binding.pageView.run {
            // Bottom padding keeps the last card clear of the 78-unit area below the list.
            setRecyclerPadding(bottom = 78)
            init(salesDetailViewModel.pageModel, isOpenHeaderRefresh = false) {
                val checkParam = checkViewModel.applyLiveData.value
                // A new check that has not been saved builds empty cards locally with no page
                // data; every other case loads the saved step from the server.
                if (checkParam?.isNewCheck == true && checkViewModel.isSaved.value != true) {
                    binding.pageView.bindResponse(
                        buildCheckCards(page = null,
                            isSaved = CheckDirectoryStep.STEP_TWO.code.isStepEdited(),
                            param = checkViewModel.applyLiveData.value,
                            checkStartTime = salesDetailViewModel.checkStartTime,
                            checkEndTime = salesDetailViewModel.checkEndTime).toPageData())
                } else {
                    loadStepData()
                }
            }
        }
        binding.pageView.postNotifyDataSetChanged()
    }

    private fun requestShowDatePicker() {
        val responseData = checkStepTwoInfoResponse
        // Without time data the picker cannot open, so the server message is shown, or a fallback
        // text when there is no response.
        if (responseData?.data == null) {
            ToastUtils2.show(responseData?.message ?: "请求稽查时间信息失败")
            return
        }
        // Times already chosen on this page become the picker's default range, overriding what the
        // server sent.
        if (!salesDetailViewModel.checkStartTime.isNullOrEmpty()) {
            responseData.data?.setDefaultStartDateTime(salesDetailViewModel.checkStartTime)
        }
        if (!salesDetailViewModel.checkEndTime.isNullOrEmpty()) {
            responseData.data?.setDefaultEndDateTime(salesDetailViewModel.checkEndTime)
        }
        // The date type comes from the InspectSubType whose code matches the check's inspect type;
        // with no match an empty type is passed.
        val targetDateType =
            InspectSubType.values().find { it.code == checkViewModel.applyLiveData.value?.inspectType }
        CheckDatePickerDialog.show(
            responseData.data!!,
            targetDateType?.dateType.orEmpty()) { start, end ->
            salesDetailViewModel.dateSelectedAction?.invoke(start, end)
        }
    }

}
