/*
 * A step of the meter replacement flow that shows a form for the new meter, built by
 * MeterReplaceViewModel3 and drawn by a model adapter that turns each form model into a card. As
 * the user edits, the cards push values back into the view model: the intelligent-meter choice,
 * the two dates, and picks made in bottom sheets for type, status and fee type. initData binds the
 * list and rebuilds it each time the shared meterViewModel publishes a meter id. onInitView loads
 * the dropdown lists. On next step, the text fields are copied into the view model's model,
 * submitPreCheck runs, and on success the model is shared with meterViewModel before the flow
 * advances.
 */
package com.belberio.cpms.workbench.meter.replace.fragments

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import meter.model.MeterAttachmentModel
import app.workbench.meter.AttachmentMeterEdit
import app.core.BaseItem
import app.core.formatEpochSecondsOrNull
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.FragmentMeterReplaceLayoutBinding
import com.belberio.cpms.workbench.meter.replace.BaseMeterReplaceFragment
import com.belberio.lib.common.view.BottomListSheet
import up.AdapterFactory as FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import app.meter.data.EquipmentItemModel
import meter.exchange.MeterExchangeSelectItem
import meter.exchange.MeterExchangeSelectModel
import flowext.collect
import form2.FormChoice
import form2.FormItemSelect
import form2.FormItemSelectDate
import form2.FormItemTextInput
import card.CardChoiceItem
import card.DividerCard
import card.DividerModel
import card.FormSelectCard
import card.SelectDateCard
import card.TextInputCard
import form.FormTextErrorConfig
import kotlinx.coroutines.flow.catch
import meter.detail.GarsaRelTextCard
import equipment.MeterReplaceShare
import util.AppLogger
import util.ToastUtils2
import app.meter.replace.MeterReplaceViewModel3
import java.io.Serializable

@Route(path = "/meter/detail/exchangeFragmentTwo")
class MeterReplaceTwoFragment : BaseMeterReplaceFragment<FragmentMeterReplaceLayoutBinding>() {

    /**
     * Filled from the fragment arguments under "meterId" by the route injector, then passed
     * together with meterViewModel.meterId to setMeterInfo in onInitView.
     */
    @JvmField
    @Autowired(name = "meterId")
    var meterId: String? = null

    val viewModel: MeterReplaceViewModel3 by viewModels()

    /**
     * Picks a card for each model from buildFormItems by its runtime type; a model of any other
     * type yields null and gets no card.
     */
    private val adapter = ModelAdapter<Any, BaseItem<out Serializable>> {
        when (it) {
            is String -> {
                GarsaRelTextCard(it)
            }

            is FormChoice -> {
                // A null choice or a value that is not a Boolean counts as not intelligent.
                CardChoiceItem(
                    it,
                    FormTextErrorConfig(true, false, false)
                ) { _, choice ->
                    viewModel.setIntelligentMeter((choice?.value as? Boolean) ?: false)
                }
            }

            is FormItemSelect -> {
                FormSelectCard(
                    it,
                    FormTextErrorConfig(true)
                ) { item, callback ->
                    showSelectSheet(item, callback)
                }
            }

            is FormItemTextInput -> {
                TextInputCard(it, FormTextErrorConfig(true))
            }

            is MeterAttachmentModel -> {
                AttachmentMeterEdit(
                    it,
                    FormTextErrorConfig(true)
                ).bindExtras(viewModel.extraParams)
            }

            is FormItemSelectDate -> {
                SelectDateCard(
                    it,
                    validator = { _, _, _, start, _, _ ->
                    if (it.title == "出厂日期") {
                        val dateStr = start.formatEpochSecondsOrNull("yyyy-MM-dd")
                        if (dateStr != null) viewModel.setEquipmentManufacturerTime(dateStr)
                    } else if (it.title == "启用日期") {
                        val dateStr = start.formatEpochSecondsOrNull("yyyy-MM-dd")
                        if (dateStr != null) viewModel.setEquipmentEnableTime(dateStr)
                    }
                    true
                }).bindExtras(viewModel.extraParams)
            }

            is DividerModel -> {
                DividerCard(it)
            }

            else -> null
        }
    }

    override fun onInitView() {
        super.onInitView()
        viewModel.setMeterInfo(meterId, meterViewModel.meterId)
        // 加载下拉列表
        viewModel.loadPopLists()
    }

    /**
     * Only TextInputCard items write into the map. Selects and dates have already reached the view
     * model through their callbacks.
     */
    override fun onNextStepRequested() {
        val m = hashMapOf<String, Any>()
        for (item in adapter.itemList.items) {
            if (item is TextInputCard) {
                item.onCollect(m, emptyList())
            }
        }

        viewModel.getModel()?.apply {
            // Each cast to String throws if onCollect left the key absent or null.
            // multiplyingPower becomes null when the text is not an integer, for example "x" or
            // "".
            meterCode = m["meterCode"] as String
            multiplyingPower = (m["multiplyingPower"] as String).toIntOrNull()
            equipmentManufacturer = m["equipmentManufacturer"] as String
            equipmentMode = m["equipmentMode"] as String
            equipmentManufacturerNo = m["equipmentManufacturerNo"] as String
            equipmentParam = m["equipmentParam"] as String
            remark = m["remark"] as String
        }
        // Only the first attachment card is passed to the pre-check; the value is null when the
        // form has none.
        val attachmentEdit = adapter.adapterItems.firstOrNull { it is AttachmentMeterEdit } as? AttachmentMeterEdit
        viewModel.submitPreCheck(attachmentEdit)
            .catch {
                AppLogger.error(logTag, "nextStep error:${it.message}")
                ToastUtils2.show(it.message)
            }.collect(lifecycleScope) {
                // The model is pushed to meterViewModel twice, once as exchange info and once as a
                // summary of code, type and intelligent flag, before advancing.
                viewModel.getModel()?.let { m ->
                    meterViewModel.updateExchangeInfo(equipment = m)
                    meterViewModel.updateShareInfo(
                        MeterReplaceShare(
                            newMeterCode = m.meterCode,
                            equipmentTypeId = m.equipmentTypeId,
                            meterType = m.equipmentType,
                            isIntelligent = m.isIntelligent
                        )
                    )
                    goToNextStep()
                } ?: ToastUtils2.show("数据异常，请检查后重试")
            }
    }

    /**
     * Opens a bottom sheet for the select card named by paramKey; any other key does nothing. Each
     * sheet returns early when its list is missing or the fragment has no activity. callback
     * updates the value shown on the tapped card.
     */
    private fun showSelectSheet(item: FormItemSelect, callback: (Any?, String) -> Unit) {
        val selectAdapter = ModelAdapter<MeterExchangeSelectModel, MeterExchangeSelectItem> { MeterExchangeSelectItem(it) }
        when (item.paramKey) {
            "selectType" -> {
                val adapterList = viewModel.popTypeList?.map {
                    MeterExchangeSelectModel(it.label ?: "", it, it.isSelect)
                } ?: return
                val hostActivity = activity ?: return
                selectAdapter.set(adapterList)
                BottomListSheet(hostActivity).apply {
                    showControlButton(false)
                    showCancel(true)
                    title("选择设备类型")
                    show(FastAdapter.with(selectAdapter)) { _, card, _ ->
                        val data = card.model
                        // Only the entry whose label matches the tapped one stays selected, so
                        // reopening the sheet shows it checked.
                        viewModel.popTypeList?.forEach { it.isSelect = it.label == data.desc }
                        callback(data.data, data.desc)
                        (data.data as? EquipmentItemModel)?.let {
                            viewModel.applyTypeAndFeeType(it.value, it.label)
                        }
                        // 只有一种能源费类型时自动选中，并同步到能源费类型表单项
                        val feeTypes = viewModel.autoSelectPopItem() ?: return@show
                        val feeType = if (feeTypes.size == 1) feeTypes.first() else null
                        viewModel.selectPopItem(feeType)
                        val feeTypeCard = adapter.adapterItems.firstOrNull {
                            it is FormSelectCard && it.model.paramKey == "selectFeeType"
                        } as FormSelectCard?
                        feeTypeCard?.onSelectResult(feeType, feeType?.label)
                    }
                }
            }

            "selectStatus" -> {
                val adapterList = viewModel.popStatusList?.map {
                    MeterExchangeSelectModel(it.label ?: "", it, it.isSelect)
                } ?: return
                val hostActivity = activity ?: return
                selectAdapter.set(adapterList)
                BottomListSheet(hostActivity).apply {
                    showControlButton(false)
                    showCancel(true)
                    title("选择设备状态")
                    show(FastAdapter.with(selectAdapter)) { _, card, _ ->
                        val data = card.model
                        // The pick is mirrored in popStatusList and sent on as its value, or as an
                        // empty string when the tapped data is not an EquipmentItemModel.
                        viewModel.popStatusList?.forEach { it.isSelect = it.label == data.desc }
                        callback(data.data, data.desc)
                        val selected = data.data as? EquipmentItemModel
                        viewModel.setEquipmentStatus(selected?.value ?: "")
                    }
                }
            }

            "selectFeeType" -> {
                val adapterList = viewModel.autoSelectPopItem()?.map {
                    MeterExchangeSelectModel(it.label ?: "", it, it.isSelect)
                }
                // A null or empty fee-type list opens no sheet.
                if (adapterList.isNullOrEmpty()) return
                val hostActivity = activity ?: return
                selectAdapter.set(adapterList)
                BottomListSheet(hostActivity).apply {
                    showControlButton(false)
                    showCancel(true)
                    title("选择能源费类型")
                    show(FastAdapter.with(selectAdapter)) { _, card, _ ->
                        val data = card.model
                        callback(data.data, data.desc)
                        viewModel.selectPopItem(data.data as? EquipmentItemModel)
                    }
                }
            }
        }
    }

    /**
     * Replaces every adapter item with a fresh build from the view model and redraws the whole
     * list.
     */
    private fun refreshList() {
        adapter.set(viewModel.buildFormItems())
        adapter.fastAdapter?.notifyAdapterDataSetChanged()
    }

    override fun initData() {
        binding.pageList.init(adapter, false) { }
        // Each new meter id from the shared view model becomes the form's original meter number and
        // rebuilds the form.
        meterViewModel.meterIdLive.observe(this) {
            viewModel.setOriginalMeterCode(it)
            refreshList()
        }
    }
}
