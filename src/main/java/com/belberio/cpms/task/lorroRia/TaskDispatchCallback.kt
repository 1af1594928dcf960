/*
 * Opens the operation notice screen with the new task id after issuing, then closes the assign
 * screen.
 */
package com.belberio.cpms.task.lorroRia

import com.alibaba.android.arouter.launcher.ARouter

internal class TaskDispatchCallback(
    private val activity: LorroRiaAssignActivity,
): (String?) -> Unit{
    override fun invoke(taskId: String?) {
        //跳转页面
        ARouter.getInstance().build("/task/go/operation/notice")
            .withString("type", "任务下发成功")
            .withString("taskId", taskId)
            .navigation()

        // Finishing after navigation removes the assign screen from the back stack.
        activity.finish()
    }
}
