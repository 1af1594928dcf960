/*
 * Shows a result screen after a work-order operation, picking an icon, a title and sometimes a
 * subtitle from the notice_type route extra. The public fields hold route extras that the matching
 * injector class copies from the intent. For check_reject and visit_reject, the subtitle becomes a
 * tappable link to the new rework order, and the screen stays open until the button is pressed.
 * Every other type also closes itself after one second. Every close goes through the overridden
 * finish, which posts a "work_order_operation" event on EventBus.
 */
package com.belberio.cpms.task.view.operation

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.belberio.cpms.task.databinding.ActivityTaskOperationNoticeBinding
import com.belberio.lib.common.base.BaseActivity
import commonres.R as CommonR
import app.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.ClassifyPageView
import app.ui.ToolbarProvider
import ui.Page3Host
import taskres.R

@Route(path = "/task/work_order/go/operation/notice")
class TaskOperationNoticeActivity : BaseActivity(), ClassifyPageView, ToolbarProvider, Page3Host {
    /**
     * Inflated on first access, whether from getToolbar, rootLayout or initView, so all of them
     * share one binding instance.
     */
    val binding: ActivityTaskOperationNoticeBinding by lazy { ActivityTaskOperationNoticeBinding.inflate(layoutInflater) }

    /**
     * Hands the layout's toolbar to ToolbarProvider consumers.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * The inflated layout's root view, typed as CoordinatorLayout for Page3Host.
     */
    override val rootLayout: CoordinatorLayout
        get() = binding.root

    /**
     * Selects the branch in initView. A value matching no branch leaves the layout's own image and
     * text, and the screen still closes after one second.
     */
    @JvmField
    @Autowired(name = "notice_type")
    var noticeType: String = ""

    /**
     * Substituted into the dispatch and transfer subtitle format strings.
     */
    @JvmField
    @Autowired(name = "notice_name")
    var noticeName: String = ""

    @JvmField
    @Autowired(name = "notice_operation")
    var noticeOperation: String = ""

    /**
     * Sent as the workOrderId extra to the detail route when the rework-order link is tapped.
     */
    @JvmField
    @Autowired(name = "workOrderId")
    var workOrderId: String = ""

    /**
     * Shown as the clickable link text in the rework-order hint.
     */
    @JvmField
    @Autowired(name = "workOrderNo")
    var workOrderNo: String = ""

    override fun onInitView() {}

    /**
     * Each branch sets the image and title, and some also set the subtitle. Branches without a
     * subtitle leave it as the layout defines it.
     */
    override fun initView() {
        // 根据通知类型设置图标和文案
        when (noticeType) {
            "check_accept" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_completed)
                binding.title.setText(R.string.task_work_order_check_accept)
            }

            "check_reject" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_improve_task)
                binding.title.text = "验收不通过"
                // Replaces the subtitle with the prefix plus the linked order number, so there is
                // no separate setText here.
                showNewOrderHint()
            }

            "visit_accept" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_completed)
                binding.title.setText(R.string.task_work_order_visit_accept)
            }

            "visit_reject" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_improve_task)
                binding.title.text = "回访不通过"
                showNewOrderHint()
            }

            "dispatch" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_completed)
                binding.title.setText(R.string.task_work_order_dispatch)
                // String.format fills the resource's placeholder with noticeName; for example, a
                // name "Team A" is inserted where the format string has its placeholder.
                binding.subtitle.text = String.format(getString(R.string.task_work_order_notice_dispatch), noticeName)
            }

            "cancel" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_delay)
                binding.title.setText(R.string.task_work_order_cancel)
                binding.subtitle.setText(R.string.task_work_order_notice_cancel)
            }

            "audit_accept" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_completed)
                binding.title.setText(R.string.task_work_order_audit_accept)
                binding.subtitle.text = getString(R.string.task_work_order_notice_audit_accept)
            }

            "audit_reject" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_delay)
                binding.title.setText(R.string.task_work_order_audit_reject)
                binding.subtitle.text = getString(R.string.task_work_order_notice_audit_reject)
            }

            "preprocess" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_completed)
                binding.title.setText(R.string.task_work_order_preprocess_accept)
            }

            "transfer" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_completed)
                binding.title.setText(R.string.task_work_order_transfer)
                binding.subtitle.text = String.format(getString(R.string.task_work_order_notice_transfer), noticeName)
            }

            "transfer_accept" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_completed)
                binding.title.setText(R.string.task_work_order_transfer_accept)
                binding.subtitle.setText(R.string.task_work_order_notice_transfer_accept)
            }

            "transfer_reject" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_outline_backdropfilter1)
                binding.title.setText(R.string.task_work_order_transfer_reject)
                binding.subtitle.setText(R.string.task_work_order_notice_transfer_reject)
            }

            "arrive" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_completed)
                binding.title.setText(R.string.task_work_order_arrive)
            }

            "hang" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_delay)
                binding.title.setText(R.string.task_work_order_hang)
                binding.subtitle.setText(R.string.task_work_order_notice_hang)
            }

            "complete" -> {
                binding.imageView.setImageResource(R.drawable.task_ic_completed)
                binding.title.setText(R.string.task_work_order_complete)
            }
        }
        // Goes through the overridden finish, so a button close posts the event just like the
        // timed close.
        binding.button.setOnClickListener { finish() }
        // 除回访/验收不通过外，1s 后自动关闭
        if (noticeType != "visit_reject" && noticeType != "check_reject") {
            // The coroutine is tied to lifecycleScope, so it is cancelled once the activity is
            // destroyed before the delay ends.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(1000)
                finish()
            }
        }
    }

    /**
     * super.finish runs first, then the event is posted. Each call to finish posts one event.
     */
    override fun finish() {
        super.finish()
        // 发送工单操作事件
        EventBus.post("work_order_operation")
    }

    /**
     * Builds the subtitle as a plain prefix followed by workOrderNo in the common link colour
     * without underline. create() applies the span text to the bound subtitle view. Tapping the
     * number opens /task/go/detail with workOrderId.
     */
    fun showNewOrderHint() {
        SpanUtils.with(binding.subtitle)
            .append("已生成新的返工工单：")
            .append(workOrderNo).setClickSpan(ColorUtils.getColor(CommonR.color.color_link), false) {
                ARouter
                    .getInstance()
                    .build("/task/go/detail")
                    .withString("workOrderId", workOrderId)
                    .navigation()
            }.create()
    }

    companion object {
        /**
         * 页面跳转
         * @param noticeType 显示样式
         * @param workOrderId 工单ID
         */
        fun navigate(noticeType: String, workOrderId: String) {
            // Sends only workOrderId and notice_type to the "/task/go/operation/common" route, so
            // that screen receives no notice_name or workOrderNo.
            ARouter.getInstance()
                .build("/task/go/operation/common")
                .withString("workOrderId", workOrderId)
                .withString("notice_type", noticeType)
                .navigation()
        }
    }
}
