/*
 * Holds top-level helpers shared by the task cards. bindDeviceValue turns the device name into a
 * router link to the device detail page for device tasks. showEditingLock shows a lock label and a
 * blocking dialog when another user is editing, and navigateToTarget routes a TaskWorkOrderItem by
 * its workOrderType. Both view helpers clear the click listener in their inactive branch, so
 * recycled views drop handlers left from earlier tasks.
 */
package audit

import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.model2.PlanTask
import app.model2.TaskType
import app.model2.TaskWorkOrderItem
import app.task.resources.DrawableIds
import app.task.resources.ViewIds
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.lib.common.view.ConfirmSingleDialog
import q5.RouterHelper
import ui.click.setDebouncedClickListener

/**
 * 绑定编辑状态的公共方法
 */
fun bindEditingState(view: View, task: PlanTask) {
    showEditingLock(view, task)
}

/** Opens the work order a plan task's list of related work orders shows. */
fun showWorkOrderDetail(item: TaskWorkOrderItem) = item.navigateToTarget()

// 扩展函数：打开目标页
fun TaskWorkOrderItem.openMessageTarget() {
    navigateToTarget()
}
/**
 * 处理设备相关文本的公共方法
 */
fun bindDeviceValue(textView: TextView, task: PlanTask) {
    // The name becomes a link only when both conditions hold; for example, a DEVICE task with a
    // blank name gets the plain color and no click.
    if (task.type == TaskType.DEVICE && !task.deviceName.isNullOrBlank()) {
        textView.setTextColor(Color.parseColor("#2688FF"))
        textView.setDebouncedClickListener {
            RouterHelper.getRouter()
                .build("/device/go/detail")
                .withString("deviceId", task.deviceId)
                .navigation()
        }
    } else {
        textView.setTextColor(Color.parseColor("#666666"))
        textView.setOnClickListener(null)
    }
    textView.text = task.deviceName?.replace("\n", "")
}
/**
 * 显示编辑锁定状态的公共方法（供多个卡片公用）
 */
fun showEditingLock(view: View, task: PlanTask) {
    val editingUser = task.editingUser
    // When nobody else is editing, the lock text is not set, and the click handler that a
    // recycled view kept from an earlier locked task is cleared.
    if (editingUser.isNullOrEmpty()) {
        view.setOnClickListener(null)
        return
    }
    
    view.findViewById<TextView?>(ViewIds.editStateText)?.apply {
        text = "他人编辑中"
        setTextColor(Color.parseColor("#FFFAAD14"))
        setCompoundDrawablesWithIntrinsicBounds(DrawableIds.editingLockIcon, 0, 0, 0)
        // A non-clickable label lets taps reach the root's handler.
        isClickable = false
    }
    // 设置点击的处理器
    view.setDebouncedClickListener {
        val confirmDialog = ConfirmSingleDialog()
        // The message reads task.editingUser at click time, and the empty lambda adds no action on
        // confirm.
        confirmDialog.show(ActivityUtils.getTopActivity(),null,"该任务表单正被${task.editingUser}编辑，请等待对方完成编辑后再次尝试"){ }
    }
}

// 扩展函数：根据工单类型跳转目标页
internal fun TaskWorkOrderItem.navigateToTarget() {
    // Only types 1 and 6 navigate; for example, type 6 opens the improve detail page under key
    // "id", and any other type does nothing.
    when (workOrderType) {
        1 -> RouterHelper.getRouter().build("/task/go/detail")
            .withString("workOrderId", workorderId)
            .navigation()

        6 -> RouterHelper.getRouter().build("/tenant/improve/detail")
            .withString("id", workorderId)
            .navigation()
    }
}
