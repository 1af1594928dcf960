/*
 * Hosts the food-safety check detail screen: a header and a tab pager bound to
 * FoodCheckDetailViewModel, plus a footer of action buttons. initData loads the detail for
 * inspectId, and a refresh event reloads it the same way. The observed button list rebuilds or
 * hides the footer on each change. Tapping a button routes to the abnormal-handling page with a
 * work-order payload that links back here.
 */
package com.torrerex.check.foodCheck.detail

import android.view.View
import androidx.activity.viewModels
import app.menu.button.ButtonBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_check.databinding.ActivityFoodCheckDetailBinding
import com.belberio.lib.common.base.BaseActivityV2
import app.common.mapOutsideItems
import app.event.AppEventBus
import app.foodcheck.FoodCheckDetailViewModel
import app.foodcheck.FoodCheckHeaderHolder
import app.foodcheck.TabCardHolder
import form2.CreateWorkOrder
import app.mvvm.binding.Binder
import app.report2.ReportManager
import statusview.showStatusView
import java.net.URLEncoder

@Route(path = "/food/check/detail")
class CheckDetailActivity : BaseActivityV2<ActivityFoodCheckDetailBinding>() {

    @Autowired(name = "inspectId")
    @JvmField
    var inspectId: String? = null

    @JvmField
    val title = "食品安全检查详情"

    fun updateFooter(data: List<ButtonBean>?) {
        // A null or empty list hides the whole footer rather than showing an empty button group.
        if (data.isNullOrEmpty()) {
            binding.footer.visibility = View.GONE
        } else {
            binding.footer.visibility = View.VISIBLE
            binding.btnGroup.setButton(mapOutsideItems(data) {
                handleButtonAction(it)
            })
        }
    }

    val viewModel by viewModels<FoodCheckDetailViewModel>()

    override fun initData() {
        // The lambda is passed to loadDetail as a callback that shows the status view on the root
        // view.
        viewModel.loadDetail(inspectId) { binding.root.showStatusView() }
    }

    override fun initView() {
        // 监听刷新事件
        AppEventBus.observe("event_food_check_refresh", this) {
            viewModel.loadDetail(inspectId) { binding.root.showStatusView() }
        }
        viewModel.buttons.observe(this) {
            updateFooter(it)
        }
        // Swiping between tabs is turned off, so pages change only programmatically.
        binding.vp2Content.isUserInputEnabled = false
    }

    override fun getHeadTitle(): String = title

    override fun createDelegates(): List<Binder> {
        return listOf(
            FoodCheckHeaderHolder(viewModel.getHeaderInfo(), binding.root, this),
            TabCardHolder(viewModel.getTabModel(), binding.root, this)
        )
    }

    override fun onStart() {
        super.onStart()
        ReportManager.track("CA21004001")
    }

    /**
     * Example: with inspectId 42 this gives
     * native_page?jump_url=%2Ffood%2Fcheck%2Fdetail&inspectId=42 after the scheme. Only the path
     * is URL-encoded; inspectId is appended raw, and a null id becomes the text null.
     */
    fun buildNativePageUrl(): String =
        "cpms://native_page?jump_url=" +
            URLEncoder.encode("/food/check/detail", "UTF-8") +
            "&inspectId=$inspectId"

    fun handleButtonAction(button: ButtonBean) {
        // Built before the when, so it is created even for button values that match neither
        // branch.
        val jsObnoRexItem = CreateWorkOrder(
            taskItemId = viewModel.getHeaderDateText(),
            problemTraceabilityUrl = buildNativePageUrl()
        )
        // Unlisted buttonVal values do nothing. Both routes send type, taskItemId, the payload and
        // inspectId; only the close-exception route adds from=food_check.
        when (button.buttonVal) {
            "FOOD_CHECK_CLOSE_EXCEPTION" -> {
                ARouter.getInstance().build("/food/check/abnormal/handle")
                    .withString("type", "applyClose")
                    .withString("taskItemId", viewModel.getHeaderDateText())
                    .withString("from", "food_check")
                    .withSerializable("js_plan_job_item", jsObnoRexItem)
                    .withString("inspectId", inspectId)
                    .navigation()
            }
            "FOOD_CHECK_CREATE_PUBLIC_WORK_ORDER" -> {
                ARouter.getInstance().build("/food/check/abnormal/handle")
                    .withString("type", "createWorkOrder")
                    .withString("taskItemId", viewModel.getHeaderDateText())
                    .withSerializable("js_plan_job_item", jsObnoRexItem)
                    .withString("inspectId", inspectId)
                    .navigation()
            }
        }
    }
}
