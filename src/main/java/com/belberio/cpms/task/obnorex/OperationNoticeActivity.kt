/*
 * Confirmation screen that shows the injected title. Opening it posts a refresh event, and its
 * confirm button optionally opens the task detail and then closes the screen.
 */
package com.belberio.cpms.task.obnorex

import app.event.EventBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.databinding.ActivityOperationNoticeBinding
import com.belberio.lib.common.base.BaseActivityV2
import click.setDebouncedClickListener

@Route(path = "/task/go/operation/notice")
class OperationNoticeActivity : BaseActivityV2<ActivityOperationNoticeBinding>() {

    override fun onInitView() {
        // lets the plan job list reload
        EventBus.post("plan_job_refresh")
    }

    override fun loadData() {
        viewBinding.title.text = noticeTitle
        viewBinding.tvConfirm.setDebouncedClickListener {
            // A null or empty taskId skips the detail screen, but the activity still finishes in
            // both cases.
            if (!taskId.isNullOrEmpty()) {
                ARouter.getInstance().build("/plantask/go/detail").withString("taskId", taskId).navigation()
            }
            finish()
        }
    }

    @JvmField
    @Autowired(name = "taskId")
    var taskId: String? = null

    @JvmField
    @Autowired(name = "type")
    var noticeTitle = ""

}
