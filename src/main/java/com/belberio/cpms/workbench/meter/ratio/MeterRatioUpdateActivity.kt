/*
 * Shows an editable page of a meter's allocation ratios and returns the saved result to the
 * caller. The injected meterInfo goes to MeterRatioUpdateViewModel, whose request flow fills a
 * non-paginated list. itemProvider turns each loaded model into a card. Edits live in the cards
 * and in viewModel.detail. On submit, the ratio card with styleType 3 is sent through
 * requestSubmit, and a successful response that carries data is returned as the "meterDir" extra
 * with RESULT_OK before the page closes.
 */
package com.belberio.cpms.workbench.meter.ratio

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.BaseItem
import app.dialog3.LoadingDialogHelper
import app.ui.ClassifyPageView
import util.collect
import app.workbench.meter.MeterInputCard
import app.workbench.meter.MeterShopTitleCard2
import card.CardChoiceItem
import card.DividerCard
import card.DividerModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belberio.cpms.module_workbench.databinding.ActivityMeterRatioUpdateBinding
import com.belberio.cpms.workbench.meter.mixed.MeterDirModel
import com.belberio.lib.common.base.BaseActivityV2
import form2.FormChoice
import form2.FormItemTextInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import meter.MeterDaltaRexModel
import meter.MeterRatioUpdateViewModel
import meter.model.GarsaRelInfoModel
import meter.model.MeterShopItemListModel
import network.ResponseResult
import tools.AppLogger
import tools.ToastUtils2
import daltarex.MeterDaltaRexCard
import java.io.Serializable
import com.mikepenz.fastadapter.adapters.ModelAdapter

/**
 * 表计分摊比例调整页面
 */
@Route(path = "/meter/detail/ratioUpdate")
class MeterRatioUpdateActivity : BaseActivityV2<ActivityMeterRatioUpdateBinding>(),
    ClassifyPageView {

    /**
     * Set from the intent extra of the same name by the generated injector, and null when that
     * extra is absent.
     */
    @Autowired(name = "meterInfo")
    @JvmField
    var meterInfo: GarsaRelInfoModel? = null

    private val viewModel by viewModels<MeterRatioUpdateViewModel>()

    private val title = "分摊比例调整"

    /**
     * Chooses a card by model type, and any other type yields null. The remark card writes its
     * text straight into viewModel.detail, so input is dropped while detail is null.
     */
    private val itemProvider =
        ModelAdapter<Any, BaseItem<out Serializable>> { model ->
            when (model) {
                // 商铺信息
                is MeterShopItemListModel -> MeterShopTitleCard2(model)
                // 分割线
                is DividerModel -> DividerCard(model)
                // 选择项
                is FormChoice -> CardChoiceItem(model)
                // 分摊比例编辑
                is MeterDaltaRexModel -> MeterDaltaRexCard(model)
                // 备注
                is FormItemTextInput -> MeterInputCard(
                    model,
                    onInputChanged = { state, _ ->
                        // 记录备注输入内容
                        viewModel.detail?.remark = state
                    },
                )

                else -> null
            }
        }

    override fun getHeadTitle(): String = title

    override fun onInitView() {
        viewModel.setMeter(meterInfo)
    }

    override fun loadData() {
        viewBinding.apply {
            lifecycleOwner = this@MeterRatioUpdateActivity
            viewModel = this@MeterRatioUpdateActivity.viewModel
            // The trailing lambda is the page's load callback, so each refresh of the list
            // re-requests the meter detail.
            pageView.init(
                adapter = itemProvider,
                pagination = false
            ) {
                // 加载表的详情数据
                refreshMeter()
            }
        }
        viewBinding.meterButton.setOnSolidClickListener { onSubmitClick(it) }
    }

    /**
     * 刷新表的详情
     */
    private fun refreshMeter() {
        // A loading dialog covers the request from start to completion, and the collection runs in
        // lifecycleScope, so it stops with the activity.
        viewModel
            .requestMeter(meterInfo)
            .onStart {
                LoadingDialogHelper.showDialog("加载中")
            }
            .onCompletion { LoadingDialogHelper.dismissDialog() }
            .collect(lifecycleScope) {
                viewBinding.pageView.bindResponseDefault(it)
            }
    }

    /**
     * Picks the first MeterDaltaRexCard whose model has styleType 3. For example, items [shop
     * title, ratio card with style 1, ratio card with style 3] give the third item. If none
     * matches, null is passed to requestSubmit.
     */
    private fun buildSubmitFlow(): Flow<ResponseResult<MeterDirModel>> {
        // 取出 styleType 为 3 的编辑卡片来提交数据
        val card = itemProvider.adapterItems.firstNotNullOfOrNull {
            if (it is MeterDaltaRexCard) {
                if (it.model.styleType == 3) {
                    return@firstNotNullOfOrNull it
                }
            }
            null
        } as? MeterDaltaRexCard
        return viewModel.requestSubmit(card)
            .onStart { LoadingDialogHelper.showDialog("提交数据中") }
            .catch {
                // A failure is logged, hides the dialog and shows its message as a toast, then the
                // flow ends without emitting.
                AppLogger.log("MeterTag", "ratio-uploadAndSubmit - requestSubmit - catch")
                LoadingDialogHelper.dismissDialog()
                ToastUtils2.showToast(it.message)
            }
            .onCompletion {
                AppLogger.log("MeterTag", "ratio-uploadAndSubmit - requestSubmit - collect")
                LoadingDialogHelper.dismissDialog()
            }
    }

    /**
     * 点击提交
     */
    private fun onSubmitClick(view: View) {
        // Only responses for which isOkWithData holds reach the collector. Any other response ends
        // the flow and leaves the page open.
        buildSubmitFlow()
            .filter { it.isOkWithData() }
            .collect(lifecycleScope) { result ->
                // 存入跳转intent中
                val intent = Intent().putExtra("meterDir", result.data)
                // The caller gets RESULT_OK with the new MeterDirModel under "meterDir", then the
                // page closes.
                setResult(RESULT_OK, intent)
                finish()
            }
    }
}
