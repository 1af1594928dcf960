/*
 * Shows a meter zeroing page as one list built from models the view model supplies, then submits
 * it. The route's meterInfo is injected into the field and handed to the view model in onInitView,
 * and the page view loads the list through request(). When a method card changes readings, the new
 * readings are pushed into the chart item with the matching key. The bottom button finds the
 * before and after attachment items, checks them through checkMeter, asks for confirmation and
 * submits. A successful submit returns the response data as the "meterDir" extra with RESULT_OK
 * and closes the page.
 */
package com.belberio.cpms.workbench.meter.zero

import com.mikepenz.fastadapter.adapters.ModelAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.ActivityMeterZeroBinding
import com.belberio.lib.common.base.BaseActivityV2
import com.belberio.lib.common.view.ConfirmDialog
import app.core.BaseItem
import app.dialog3.LoadingDialogHelper
import app.meter.zero.MeterZeroViewModel
import app.ui.ClassifyPageView
import ext.collect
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
import form2.FormChoice
import form2.FormItemTextInput
import java.io.Serializable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import meter.model.MeterAttachmentModel
import meter.model.GarsaRelInfoModel
import meter.model.MeterReadingChartModel
import meter.model.MeterReadingModel
import meter.model.MeterShopItemListModel
import meter.model.MeterShopPackModel
import toast.ToastUtils

@Route(path = "/meter/detail/zero")
class MeterZeroActivity : BaseActivityV2<ActivityMeterZeroBinding>(), ClassifyPageView {
    /**
     * Filled from the intent's "meterInfo" serializable extra when ARouter injection runs, and
     * stays null if that extra is absent.
     */
    @JvmField
    @Autowired(name = "meterInfo")
    var meterInfo: GarsaRelInfoModel? = null

    override fun getHeadTitle(): String = "归零"
    private val viewModel: MeterZeroViewModel by viewModels()

    private val pageItems = ModelAdapter<Any, BaseItem<out Serializable>> {
        // Chooses a card for each model type, and any other model maps to null. Chart, attachment
        // and method cards share viewModel.itemConfig through BaseItem.attach. The chart's own
        // callback does nothing, and remark input goes straight to repository.updateRemark.
        when (it) {
            is MeterShopPackModel -> MeterShopCard(it)
            is MeterShopItemListModel -> MeterShopTitleCard2(it)
            is DividerModel -> DividerCard(it)
            is FormChoice -> CardChoiceItem(it)
            is MeterReadingChartModel -> BaseItem.attach(MeterReadingChart(it) { _, _ -> }, viewModel.itemConfig)
            is MeterAttachmentModel -> BaseItem.attach(AttachmentMeterEdit(it), viewModel.itemConfig)
            is FormItemTextInput -> MeterInputCard(it) { supply, _ ->
                viewModel.repository.updateRemark(supply)
            }

            is MeterMethodModel -> BaseItem.attach(MeterMethodCard(it) { data, readingPosition ->
                updateItemData(data.currentReadings, readingPosition)
            }, viewModel.itemConfig)

            else -> null
        }
    }

    override fun onInitView() {
        // Passes the injected meter, which may be null, to the view model.
        viewModel.selectMeter(meterInfo)
    }

    override fun initView() {
        // Data-binding expressions in the layout need a lifecycle owner to observe LiveData from
        // the bound view model.
        viewBinding.lifecycleOwner = this
        viewBinding.viewModel = viewModel
        // One page without paging, loaded once as the list is set up.
        viewBinding.pageView.init(pageItems, pagination = false) {
            // Each time the page view runs this loader, a new request flow is collected in
            // lifecycleScope and its response is bound with the default handling.
            viewModel.request().collect(lifecycleScope) {
                viewBinding.pageView.bindResponseDefault(it)
            }
        }
        viewBinding.meterButton.setOnSolidClickListener {
            onMeterButtonClick(it)
        }
    }

    private fun updateItemData(items: List<MeterReadingModel>?, readingPosition: Any?) {
        // A null or empty list leaves every chart untouched.
        if (items.isNullOrEmpty()) return
        // Matches on equality of uniqueKey, so readingPosition must be the same type and value as
        // the chart's key. If no chart matches, nothing changes.
        pageItems.adapterItems.filterIsInstance<MeterReadingChart>().firstOrNull {
            it.model.uniqueKey == readingPosition
        }?.setReadings(items)
    }

    private fun onMeterButtonClick(view: View) {
        // The before and after photo items are found by fixed keys. If either is missing, null is
        // passed on to checkMeter and to the submit.
        val beforeAttachment = pageItems.adapterItems.firstOrNull {
            it is AttachmentMeterEdit &&
                    it.model.uniqueKey == "current_reading_unique"
        } as? AttachmentMeterEdit
        val afterAttachment = pageItems.adapterItems.firstOrNull {
            it is AttachmentMeterEdit &&
                    it.model.uniqueKey == "after_reading_unique"
        } as? AttachmentMeterEdit

        // A failed check only shows its message. Each value the check flow emits opens the confirm
        // dialog.
        viewModel.checkMeter(beforeAttachment, afterAttachment).catch {
            ToastUtils.show(it.message)
        }.collect(lifecycleScope) {
            showConfirmDialog(beforeAttachment, afterAttachment)
        }
    }

    private fun showConfirmDialog(
        beforeAttachment: AttachmentMeterEdit?,
        afterAttachment: AttachmentMeterEdit?,
    ) {
        // This runs only after the user confirms. The loading dialog opens when collection starts.
        ConfirmDialog().show(this, null, "提交后不可修改，确定提交吗？") {
            viewModel.requestSubmit(
                beforeAttachmentImage = beforeAttachment,
                afterAttachmentImage = afterAttachment,
            ).onStart {
                LoadingDialogHelper.showDialog("提交数据中...")
            }.catch {
                LoadingDialogHelper.dismissDialog()
                ToastUtils.show(it.message)
            }.filter {
                // Dismissal happens inside filter, so the loading dialog also closes for responses
                // that fail isOkWithData. Those responses are then dropped without any message.
                LoadingDialogHelper.dismissDialog()
                it.isOkWithData()
            }.collect(lifecycleScope) {
                // Only a response with data reaches this point. Its data goes back to the caller
                // under "meterDir".
                setResult(Activity.RESULT_OK, Intent().putExtra("meterDir", it.data))
                finish()
            }
        }
    }
}
