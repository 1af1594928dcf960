/*
 * Saves step three of an inspection and loads its item details. onSave starts onSuspendSave in
 * viewModelScope. onSuspendSave validates and collects the form values from the adapter, then
 * rebuilds one CheckStepThreeInfo for each entry of performanceInfoList, reading the form keys
 * suffixed with that item's code. It sends these items, together with the signature attachments
 * and applyId, through CheckApi. If the save fails, it shows a toast and resets the directory view
 * model. If it succeeds, it publishes the returned status to the home page view model and hands
 * the result to the directory view model.
 */
package app.sales

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.check.CheckApi
import app.checkreceipt.CheckStepThreeInfo
import app.checkreceipt.CheckStepThreeInfoRequest
import app.checkreceipt.CheckStepThreeInfoResponse
import app.checkreceipt.InspectItemKind
import app.checkreceipt.PerformanceInspectInfo
import app.checkreceipt.formatSaveError
import app.checkreceipt.ShopApplyStatus
import app.checkreceipt.SignAttachment
import app.checkreceipt.fromValue
import app.core.ModelAdapterUtils
import app.core.collectRequest
import app.retail.check.HomePageViewModel
import app.retail.check.SaleCheckViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import network.ResponseResult
import pl.ToastUtils
import vp.BaseRecyclerAdapter

class CheckStepThreeViewModel : ViewModel() {
    /**
     * These are the items shown on this step, and each itemCode picks the form keys that are read
     * back at save time. If this is null, the save sends an empty item list.
     */
    var performanceInfoList: List<CheckStepThreeInfo>? = null

    /**
     * 是否保存校验
     */
    var needValidate: Boolean = true

    /**
     * 保存
     */
    fun onSave(
        adapter: BaseRecyclerAdapter<*, *>,
        applyId: String,
        directoryViewModel: SaleCheckViewModel,
        homePageViewModel: HomePageViewModel,
        needVaildate: Boolean
    ) {
        viewModelScope.launch {
            onSuspendSave(
                adapter,
                applyId,
                directoryViewModel,
                homePageViewModel,
                needVaildate
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun onSuspendSave(
        adapter: BaseRecyclerAdapter<*, *>,
        applyId: String,
        directoryViewModel: SaleCheckViewModel,
        homePageViewModel: HomePageViewModel,
        needVaildate: Boolean
    ) {
        // If the collector returns null, the save stops after resetting the directory view model's
        // state. The cast treats the result as a map with string keys.
        val collect =
            ModelAdapterUtils.suspendValidateAndCollect(
                adapter = adapter,
                checkForm = needVaildate
            ) as HashMap<String, Any?>?
        if (collect == null) {
            directoryViewModel.resetState()
            return
        }
        val performanceInspectInfos = arrayListOf<CheckStepThreeInfo>()
        performanceInfoList?.map {
            // Keys are built from the item code; for example, itemCode "3" reads
            // performanceInspectInfo_3 and illegalRecords_3.
            val workRequireApplyKey = "performanceInspectInfo_${it.itemCode}"
            val illegalRecordsApplyKey = "illegalRecords_${it.itemCode}"
            // Items of kind EIGHT keep only the collected inspect value, in the last slot. All
            // other items carry workRequire, the applied value and the illegal records. Each value
            // is turned into text with toString, and a missing key gives null.
            if (it.itemCode == InspectItemKind.EIGHT.code) {
                val performanceInspectInfo = collect[workRequireApplyKey]
                performanceInspectInfos.add(
                    CheckStepThreeInfo(
                        it.itemCode,
                        it.itemName,
                        null,
                        null,
                        null,
                        performanceInspectInfo?.toString()
                    )
                )
            } else {
                val workRequireApply = collect[workRequireApplyKey]
                val illegalRecords = collect[illegalRecordsApplyKey]
                performanceInspectInfos.add(
                    CheckStepThreeInfo(
                        it.itemCode,
                        it.itemName,
                        it.workRequire,
                        workRequireApply?.toString(),
                        illegalRecords?.toString(),
                        null
                    )
                )
            }
        }

        // The request body wraps the two attachment lists from the form, the applyId and the
        // rebuilt item list.
        val params = hashMapOf<String, Any?>()
        val tenantAttachmentList = collect["tenantAttachmentList"]
        val inspectAttachmentList = collect["inspectAttachmentList"]
        params["signAttachment"] =
            SignAttachment(tenantAttachmentList, inspectAttachmentList)
        params["applyId"] = applyId
        params["performanceInspectInfo"] = PerformanceInspectInfo(performanceInspectInfos)

        // The save call goes through fetchTripartiteFlags and is collected in viewModelScope. The
        // first lambda handles errors, and the trailing lambda handles the result.
        CheckApi.api.fetchTripartiteFlags(
            CheckApi.saveInspectSign(params)
        ).collectRequest(viewModelScope, {
            ToastUtils.toastE(it.formatSaveError())
            directoryViewModel.resetState()
        }) {
            it?.apply {
                // A returned applyStatus is mapped with fromValue and posted to statusLiveData.
                // Only DRAFT_AFFIRM also emits the raw status on eventChannel.
                applyStatus?.let { status ->
                    val shopApplyStatus = fromValue(status)
                    homePageViewModel.statusLiveData.value = shopApplyStatus
                    if (shopApplyStatus == ShopApplyStatus.DRAFT_AFFIRM) {
                        viewModelScope.launch {
                            homePageViewModel.eventChannel.emit(status)
                        }
                    }
                }
            }
            // This runs even when the response is null, and it passes the response along with the
            // validation flag.
            directoryViewModel.onBackPressed(it, needVaildate)
        }
    }

    fun queryCheckInfo(
        applyId: String?,
        itemCode: String?
    ): Flow<ResponseResult<CheckStepThreeInfoResponse>> {
        // A null applyId or itemCode is sent as an empty string.
        return CheckApi.api.fetchPiDetail(
            CheckStepThreeInfoRequest(applyId.orEmpty(), itemCode.orEmpty())
        )
    }
}
