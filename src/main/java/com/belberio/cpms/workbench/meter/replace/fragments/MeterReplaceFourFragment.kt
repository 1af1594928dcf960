/*
 * Runs one step of a meter replacement flow. The step's own state lives in a fragment-scoped view
 * model, and meterViewModel carries data shared across steps. The list shows meter cards built
 * from whatever models requestData emits, and each shareInfo emission refreshes them. On
 * next-step, the attachment card goes through a pre-check, and the collected detail is pushed into
 * the shared exchange info before navigation.
 */
package com.belberio.cpms.workbench.meter.replace.fragments

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.BaseItem
import app.meter.replace.MeterReplaceFourViewModel
import app.util.collect
import app.workbench.meter.AttachmentMeterEdit
import app.workbench.meter.MeterInputCard
import app.workbench.meter.MeterReadingChart
import app.workbench.meter.MeterShopCard
import app.workbench.meter.MeterShopTitleCard2
import card.DividerCard
import card.DividerModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.FragmentMeterReplaceLayoutBinding
import com.belberio.cpms.workbench.meter.replace.BaseMeterReplaceFragment
import equipment.MeterReplaceDetail
import form.FormTextErrorConfig
import form2.FormItemTextInput
import java.io.Serializable
import kotlinx.coroutines.flow.catch
import meter.model.MeterAttachmentModel
import meter.model.MeterReadingChartModel
import meter.model.MeterShopItemListModel
import meter.model.MeterShopPackModel
import tools.AppLogger
import tools.ToastUtils2
import recycler.BaseRecyclerAdapter

@Route(path = "/meter/detail/exchangeFragmentFour")
class MeterReplaceFourFragment :
    BaseMeterReplaceFragment<FragmentMeterReplaceLayoutBinding>() {

    /**
     * Scoped to this fragment, so its detailValue and extraParams reset whenever a new fragment
     * instance is created.
     */
    val replaceViewModel by viewModels<MeterReplaceFourViewModel>()

    /**
     * Each model type maps to one card, and unmatched items map to null. The chart and attachment
     * cards are bound to the view model's extraParams.
     */
    private val adapter = BaseRecyclerAdapter<Any, BaseItem<out Serializable>>(interceptor = {
        when (it) {
            is MeterShopPackModel -> MeterShopCard(it)
            is MeterShopItemListModel -> MeterShopTitleCard2(it)
            is DividerModel -> DividerCard(it)
            is MeterReadingChartModel -> MeterReadingChart(it) { _, _ ->
            }.bindExtras(replaceViewModel.extraParams)

            is MeterAttachmentModel -> AttachmentMeterEdit(
                it, FormTextErrorConfig(true)
            ).bindExtras(replaceViewModel.extraParams)

            is FormItemTextInput -> MeterInputCard(it) { model, _ ->
                replaceViewModel.detailValue?.remark = model
            }

            else -> null
        }
    })

    override fun onInitView() {
        super.onInitView()
        // Seeds the replace view model from the shared info, and loadData refreshes it again on
        // every later emission.
        replaceViewModel.setReplaceInfo(meterViewModel.shareInfo.e())
        // 初始化结果回调
        meterViewModel.finishEvent.observe(this) {
            // Copies the shared finish result into the shared enabled state.
            meterViewModel.enabledState.value = it
        }
    }

    /**
     * Uses the first attachment card among the adapter items, or passes null if none is shown.
     */
    override fun onNextStepRequested() {
        (adapter.adapterItems
            .firstOrNull { it is AttachmentMeterEdit } as? AttachmentMeterEdit).also { card ->
            replaceViewModel.submitPreCheck(card).catch {
                // A failed pre-check is logged and toasted, and the flow does not advance.
                AppLogger.error(pageName, "nextStep error:${it.message}")
                ToastUtils2.show(it.message)
            }.collect(lifecycleScope) {
                // Six detail fields are copied into a new MeterReplaceDetail for the shared view
                // model.
                val detail = replaceViewModel.detailValue
                if (detail != null) {
                    meterViewModel.updateExchangeInfo(
                        newReading = MeterReplaceDetail(
                            detail.meterId, detail.meterWellRecordId, detail.meterReadMode,
                            detail.currentReadings, detail.attachmentList, detail.remark
                        )
                    )
                    // Runs only after the shared exchange info has been updated.
                    goToNextStep()
                } else {
                    // Without a detail value, the step stays put.
                    ToastUtils2.show("数据异常，请检查后重试")
                }
            }
        }
    }

    override fun loadData() {
        val pageList = binding.pageList
        pageList.init(adapter, false) {
        }
        // Each emission updates the replace info and starts a new request, whose results are bound
        // to the list.
        meterViewModel.shareInfo.observe(this) {
            AppLogger.info(pageName, "updateShareModel meterType:${it.meterType}")
            replaceViewModel.updateReplaceInfo(it)
            replaceViewModel.requestData().collect(lifecycleScope) { result ->
                binding.pageList.bindResponseDefault(result)
            }
        }
    }
}
