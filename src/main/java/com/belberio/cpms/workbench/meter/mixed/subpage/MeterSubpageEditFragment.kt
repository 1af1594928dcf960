/*
 * Shows an editable meter-reading page built from a list of model objects, which the adapter turns
 * into cards by their type. At view setup the view model loads the edit model from the routed
 * meterInfo. The page view then fetches the page, hands each response's extra info to the
 * activity-scoped shared view model, and binds the result. Cards write user input back through the
 * view model's repository. The meter button submits with one of two action types, and a successful
 * submit passes a directory model to the shared view model.
 */
package com.belberio.cpms.workbench.meter.mixed.subpage

import android.app.Activity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.BaseItem
import app.dialog3.LoadingDialogHelper
import app.meter4.MeterSubpageEditViewModel
import app.page3.BaseBindingFragment
import ext.collect
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.FragmentMeterEditSubpageBinding
import com.belberio.cpms.workbench.meter.mixed.MeterDirModel
import form2.FormChoice
import form2.FormItemTextInput
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import meter.model.GarsaRelInfoModel
import meter.model.MeterReadingModel
import meter.model.MeterReadingTypeModel
import meter.model.MeterShopItemListModel
import meter.model.MeterShopPackModel
import meter.model.MeterTextCardModel
import metermodel.MeterSectionTitleModel
import meter.model.MeterReadingChartModel
import meter.model.MeterAttachmentModel
import util.AppLogger
import util.ToastUtils
import card.DividerCard
import card.DividerModel
import card.CardChoiceItem
import java.io.Serializable
import com.mikepenz.fastadapter.adapters.ModelAdapter
import mirebex.MireBexSharedViewModel
import app.workbench.meter.AttachmentMeterEdit
import app.workbench.meter.MeterInputCard
import app.workbench.meter.MeterMethodCard
import app.workbench.meter.MeterMethodModel
import app.workbench.meter.MeterReadingChart
import app.workbench.meter.MeterSectionTitleCard
import app.workbench.meter.MeterShopCard
import app.workbench.meter.MeterValueCard
import meter.model.MultiplyingPowerModel
import app.workbench.meter.ShopListCardItem
import app.workbench.meter.ShopListModel
import metercard.ReadingTypeItem

@Route(path = "/meter/detail/mixed/subpage/edit")
class MeterSubpageEditFragment : BaseBindingFragment<FragmentMeterEditSubpageBinding>() {
    @JvmField
    @Autowired(name = "meterInfo")
    var meterInfo: GarsaRelInfoModel? = null

    private val viewModel: MeterSubpageEditViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so title parsing and directory switches outlive this
     * fragment.
     */
    private val sharedViewModel: MireBexSharedViewModel by activityViewModels()

    /**
     * Maps each model to a card by its runtime type; models of any unlisted type map to null.
     */
    private val adapter = ModelAdapter<Any, BaseItem<out Serializable>> {
        // The chart card sets firstInput to a warning carrying the percent when the difference is
        // over its limit and clears it to null otherwise; chart, attachment and method cards are
        // attached with viewModel.extras.
        when (it) {
            is MeterShopItemListModel -> ReadingTypeItem(it)
            is MeterShopPackModel -> MeterShopCard(it)
            is DividerModel -> DividerCard(it)
            is FormChoice -> CardChoiceItem(it) { isChecked, option ->
                if (isChecked) {
                    (option?.value as? MeterReadingTypeModel)?.let {
                        // Runs only when an option is checked, and only if its value is a
                        // MeterReadingTypeModel: the type is stored and the note is set to its
                        // itemValue.
                        viewModel.repository.selectReadingType(it)
                        viewModel.updateNote(it.itemValue)
                    }
                    // Reloads on every check, even when the option value is not a reading type, so
                    // dataOnLoad fetches the page again.
                    binding.pageView.reload()
                }
            }

            is MeterTextCardModel -> MeterValueCard(it)
            is MeterSectionTitleModel -> MeterSectionTitleCard(it)
            is MeterReadingChartModel -> BaseItem.attach(
                MeterReadingChart(it) { isOver, percent ->
                    viewModel.firstInput.value =
                        if (isOver) "用量较上次差值达$percent%，请仔细核对读数" else null
                },
                viewModel.extras
            )
            is MeterAttachmentModel -> BaseItem.attach(
                AttachmentMeterEdit(it),
                viewModel.extras
            )

            is FormItemTextInput -> MeterInputCard(it) { model, _ ->
                viewModel.repository.setRemark(model)
            }

            is ShopListModel -> ShopListCardItem(it) { type, value ->
                viewModel.repository.setShops(type, value)
            }

            is MeterMethodModel -> BaseItem.attach(
                MeterMethodCard(it) { model, changed -> updateReadingChart(model.currentReadings) }, viewModel.extras
            )

            else -> null
        }
    }

    override fun onInitView() {
        binding.viewModel = this@MeterSubpageEditFragment.viewModel
        binding.lifecycleOwner = this@MeterSubpageEditFragment
        this@MeterSubpageEditFragment.viewModel.loadEditModel(meterInfo)
    }

    override fun initView() {
        // The stroke button submits with getActionType(true), the solid one with
        // getActionType(false).
        binding.meterButton.setMeterMoreInfo(meterInfo)
        binding.meterButton.run {
            setOnStrokeClickListener {
                AppLogger.log("MeterTag", "submit")
                submitAction(this@MeterSubpageEditFragment.viewModel.getActionType(true))
            }
            setOnSolidClickListener {
                AppLogger.log("MeterTag", "submitContinue")
                submitAction(this@MeterSubpageEditFragment.viewModel.getActionType(false))
            }
        }

        val pageView = binding.pageView
        // dataOnLoad runs on each load and reload; the response flow is collected in
        // lifecycleScope.
        pageView.init(adapter, false, dataOnLoad = {
            viewModel.requestPage()
                .onEach { sharedViewModel.parseTitleModel(it.data?.extraInfo) }
                .collect(lifecycleScope) { pageView.bindResponse(it) }
        })
    }

    /**
     * Leaving the page is intercepted while the view model reports unsaved changes.
     */
    override fun shouldIntercept(activity: Activity): Boolean = viewModel.hasUnsaved(activity)

    // Passes the new readings to the chart card of the current reading.
    private fun updateReadingChart(list: List<MeterReadingModel>?) {
        // A null or empty list is ignored, so the chart keeps its previous readings.
        if (list.isNullOrEmpty()) return
        // Only the first chart whose uniqueKey is "current_reading_unique" is updated; if no such
        // chart exists, nothing happens.
        adapter.adapterItems.filterIsInstance<MeterReadingChart>().firstOrNull {
            it.model.uniqueKey == "current_reading_unique"
        }?.setReadings(list)
    }

    private fun submitAction(actionType: Int) {
        AppLogger.log("MeterTag", "submitAction-actionType:$actionType")
        // The first AttachmentMeterEdit card, or null if none is shown.
        val attachmentModel = adapter.adapterItems.find { it is AttachmentMeterEdit } as? AttachmentMeterEdit
        // onStart shows the loading dialog before submit runs, and both the catch and collect
        // paths dismiss it.
        viewModel.submit(actionType, attachmentModel).onStart {
            LoadingDialogHelper.showDialog("提交数据中")
        }.catch {
            AppLogger.log("MeterTag", "submitAction - catch")
            LoadingDialogHelper.dismissDialog()
            ToastUtils.show(it.message)
        }.collect(lifecycleScope) {
            AppLogger.log("MeterTag", "submitAction - collect$it")
            LoadingDialogHelper.dismissDialog()
            val data = it.data
            // A failed result or one without data only closes the dialog and keeps the current
            // directory.
            if (it.isOkWithData() && data != null) {
                val dirModel = MeterDirModel.fromData(data)
                sharedViewModel.switchMeterDir(dirModel)
            }
        }
    }
}
