/*
 * Shows a notice after a work order is submitted and decides where the user goes next. The layout
 * depends on whether a plan-job form was passed in. Only that layout has buttons to return to the
 * plan detail, open the work order, or report another work order from the same form. When no
 * exceptions are left unreported, a two-second timer opens the work order detail unless a button
 * was pressed first. Every finish posts "work_order_operation" on the EventBus.
 */
package com.belberio.cpms.workbench.view

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.module_workbench.databinding.ActivityCreateWorkOrderByObnorexBinding
import com.belberio.cpms.module_workbench.databinding.ActivityCreateWorkOrderNoticeBinding
import com.belberio.lib.common.base.BaseActivity
import click.setDebouncedClickListener
import app.event.EventBus
import form2.CreateWorkOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.ClassifyPageView
import res.ViewIds

/**
* 描述：提交工单后提示界面
*/
@Route(path = "/workbench/go/create/notice")
class CreateWorkOrderNoticeActivity : BaseActivity(), ClassifyPageView {

    // 工单id
    @Autowired(name = "workOrderId")
    @JvmField
    var workOrderId: String = ""

    // 是否有未产生工单的异常
    @Autowired(name = "exceptionsHasLeft")
    @JvmField
    var exceptionsHasLeft: Boolean = false

    // 计划任务表单
    @Autowired(name = "js_plan_job_item")
    @JvmField
    var js_plan_job_item: CreateWorkOrder? = null

    // 用户是否手动干预的（点击按钮）
    private var handled = false

    override fun initData() {
        // With unreported exceptions left, the page waits for the user instead of moving on by
        // itself.
        if(!exceptionsHasLeft) {
            lifecycleScope.launch(Dispatchers.Main) {
                // 用户未操作时延时后自动跳转工单详情
                delay(2 * 1000L)
                // handled is set by the plan-detail and view-work-order buttons, so pressing
                // either within the 2000 ms stops this second navigation.
                if(!handled) {
                    // Posted before navigateToDetail, so the same event goes out as when the
                    // plan-detail button is pressed.
                    EventBus.post("event_plan_job_work_order_to_plan_detail")
                    navigateToDetail()
                }
            }
        }
    }

    override fun loadData() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The tip views belong to the plan-job layout, so this also needs the form to be present,
        // since that is what picks that layout in getContentView.
        if(js_plan_job_item != null && exceptionsHasLeft) {
            findViewById<View>(ViewIds.layout_exception_tip).visibility = View.VISIBLE

            findViewById<TextView>(ViewIds.tv_tip).text = "检测到此任务项仍有未提报工单的异常，请根据您的需求选择继续提报工单或返回查看任务详情"
        }
    }

    /**
     * All the exits in this class call finish, so each one posts the event once, after the base
     * finish.
     */
    override fun finish() {
        super.finish()
        EventBus.post("work_order_operation")
    }

    override fun getContentView(): View {
        // Reads js_plan_job_item, so its value must already be injected when the content view is
        // built. A null form gives the plain notice with no buttons wired.
        return if(js_plan_job_item == null) {
            ActivityCreateWorkOrderNoticeBinding.inflate(layoutInflater).root
        }else{
            ActivityCreateWorkOrderByObnorexBinding.inflate(
                layoutInflater
            ).let{
                it.tvFormDetail.setDebouncedClickListener {
                    handled = true
                    EventBus.post("event_plan_job_work_order_to_plan_detail")
                    finish()
                }
                it.tvViewWorkOrder.setDebouncedClickListener {
                    handled = true
                    navigateToDetail()
                }

                it.tvCreateOrderAgain.setDebouncedClickListener {
                    // Passes the same form and its taskItemId to the abnormal-handling page with
                    // type createWorkOrder, then closes this notice.
                    ARouter.getInstance().build("/food/check/abnormal/handle")
                        .withString("type", "createWorkOrder")
                        .withString("from", "plan_job")
                        .withString("taskItemId", js_plan_job_item?.taskItemId)
                        .withSerializable("js_plan_job_item", js_plan_job_item)
                        .navigation()
                    finish()
                }

                // Only the plan-job layout supplies a toolbar; loadData's up-button call reaches
                // it through supportActionBar.
                setSupportActionBar(it.toolbar)
                it.root
            }
        }
    }

    private fun navigateToDetail() {
        // workOrderId is sent as injected, empty if the caller passed none.
        ARouter.getInstance().build("/task/go/detail")
            .withString("workOrderId", workOrderId)
            .navigation()
        finish()
    }
}
