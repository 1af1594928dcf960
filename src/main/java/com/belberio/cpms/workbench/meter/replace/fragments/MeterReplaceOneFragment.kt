/*
 * Builds the first step of a meter replacement as a list page. A type-to-card adapter renders rows
 * from MeterReplaceOneViewModel, and the check result is copied into the shared meterViewModel
 * before moving on. onInitView passes the routed meterInfo to bindEvents. loadData fills the list
 * from requestData. onNextStepRequested runs submitPreCheck with the attachment editor and, on
 * success, writes shareInfo, the meter id and a MeterReplaceDetail before goToNextStep. A
 * calculation-method card pushes its currentReadings into the reading chart, and the chart sets or
 * clears the warning title in viewModel.titleData.
 */
package com.belberio.cpms.workbench.meter.replace.fragments

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.FragmentMeterReplaceLayoutBinding
import com.belberio.cpms.workbench.meter.replace.BaseMeterReplaceFragment
import app.core.BaseItem
import meter.model.MeterAttachmentModel
import meter.model.GarsaRelInfoModel
import meter.model.MeterReadingChartModel
import meter.model.MeterReadingModel
import meter.model.MeterShopItemListModel
import meter.model.MeterShopPackModel
import app.meter.replace.MeterReplaceOneViewModel
import util.collect
import app.workbench.meter.AttachmentMeterEdit
import app.workbench.meter.MeterInputCard
import app.workbench.meter.MeterMethodCard
import app.workbench.meter.MeterMethodModel
import app.workbench.meter.MeterReadingChart
import app.workbench.meter.MeterShopCard
import app.workbench.meter.MeterShopTitleCard2
import card.CardChoiceItem
import card.DividerCard
import card.DividerModel
import equipment.MeterReplaceDetail
import form.FormTextErrorConfig
import form2.FormChoice
import form2.FormItemTextInput
import kotlinx.coroutines.flow.catch
import tools.AppLogger
import tools.ToastUtils2
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.belberio.lib.page.model.PageModel
import network.ResponseResult
import java.io.Serializable

/**
 * Reached through ARouter by this route path, and the injector sets meterInfo from the "meterInfo"
 * argument.
 */
@Route(path = "/meter/detail/exchangeFragmentOne")
class MeterReplaceOneFragment : BaseMeterReplaceFragment<FragmentMeterReplaceLayoutBinding>() {

    /**
     * Stays null if the argument is missing, and is passed to bindEvents as it is.
     */
    @Autowired(name = "meterInfo")
    @JvmField
    var meterInfo: GarsaRelInfoModel? = null

    // 页面ViewModel
    private val viewModel by viewModels<MeterReplaceOneViewModel>()

    // 页面列表适配器
    private val pageAdapter = ModelAdapter<Any, BaseItem<out Serializable>>({ model ->
        when (model) {
            // 表商
            is MeterShopItemListModel -> MeterShopTitleCard2(model)
            // 表商明细
            is MeterShopPackModel -> MeterShopCard(model)
            // 分割
            is DividerModel -> DividerCard(model)
            // 抉择
            is FormChoice -> CardChoiceItem(model)
            // 计算方式
            is MeterMethodModel -> BaseItem.attach(MeterMethodCard(model) { readModel, _ ->
                updateReadingItems(readModel.currentReadings)
            }, viewModel.extras)
            // 读表数据
            is MeterReadingChartModel -> BaseItem.attach(MeterReadingChart(model) { isShow, diff ->
                viewModel.titleData.value = if (isShow) {
                    "用量较上次差值达${diff}%，请仔细核对读数"
                } else {
                    // Null clears the warning when the chart reports it should not be shown. For
                    // example, isShow true with diff 35 sets the title to the message containing
                    // "35%".
                    null
                }
            }, viewModel.extras)
            // 附件
            is MeterAttachmentModel -> BaseItem.attach(AttachmentMeterEdit(
                model,
                FormTextErrorConfig(true)
            ), viewModel.extras)
            // 备注
            is FormItemTextInput -> MeterInputCard(model) { s, _ ->
                viewModel.getCurrentMeter()?.remark = s
            }

            else -> null
        }
    })

    /** 绑定View Model */
    override fun onInitView() {
        super.onInitView()
        // Hands the routed meterInfo to the view model after the base setup, which may be null.
        viewModel.bindEvents(meterInfo)
    }

    /** 下一步 */
    override fun onNextStepRequested() {
        // Finds the first attachment editor among the current list items. If the list holds none,
        // null is passed to submitPreCheck.
        val edit = pageAdapter.adapterItems.firstOrNull { it is AttachmentMeterEdit } as? AttachmentMeterEdit
        viewModel.submitPreCheck(edit)
            .catch { e ->
                AppLogger.e(pageName, "nextStep error:${e.message}")
                // A failed check is logged under pageName and shown as a toast, and goToNextStep
                // is not reached.
                ToastUtils2.show(e.message)
            }
            .collect(lifecycleScope) { model ->
                meterViewModel.shareInfo.e()?.apply {
                    // These copies happen only when shareInfo.e() is non-null. The meter code,
                    // exchange details and step change below still run either way.
                    meterId = model.meterId
                    resourceList = model.resourceList
                }
                // The meter code, not meterId, is what goes to setMeterId.
                meterViewModel.setMeterId(model.meterCode)
                // 更新到真实属性
                meterViewModel.updateExchangeInfo(
                    MeterReplaceDetail(
                        model.meterId,
                        model.meterWellRecordId,
                        model.meterReadMode,
                        model.currentReadings,
                        model.attachmentList,
                        model.remark,
                    )
                )
                // Runs only after the shared view model holds the checked values.
                goToNextStep()
            }

    }

    /** 初始化数据 */
    override fun loadData() {
        // Logs "initView" even though this is the data load.
        AppLogger.d(pageName, "initView")
        // 填充表商
        binding.pageList.init(pageAdapter, pagination = false) {
            // The list's init lambda issues the request. Each emitted result is cast unchecked to
            // a PageModel<Any> response and bound with pagination off.
            viewModel.requestData()
                .collect(lifecycleScope) { result ->
                    binding.pageList.bindResponse(result as ResponseResult<PageModel<Any>>)
                }
        }
    }

    /** 读表数据刷新 */
    private fun updateReadingItems(readings: List<MeterReadingModel>?) {
        // 空数据不处理
        if (readings.isNullOrEmpty()) return
        // Only the chart whose uniqueKey is "current_reading_unique" is updated. If there is no
        // such chart, or readings are null or empty, nothing changes.
        val item =
            pageAdapter.adapterItems.filterIsInstance<MeterReadingChart>()
                .find { it.model.uniqueKey == "current_reading_unique" }
        // 更新读表数据
        item?.setReadings(readings)
    }
}
