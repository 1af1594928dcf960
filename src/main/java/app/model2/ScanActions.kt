/*
 * Starts the QR scanner for plan tasks and opens the contact picker used to transfer or assign a
 * plan job. Scan results are checked by type (1001–1004 accepted) and by matching the scanned
 * qrcodeId against task ids. When a match passes, FILL_FORM opens the form; otherwise a failure
 * dialog is shown. ScanManager is released after each outcome, either immediately or when a dialog
 * is confirmed.
 */
package app.model2

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.core.CommonUtils
import app.inspection.api.WorkOrderApi
import app.lifecycle.asLifecycleOwner
import app.log.AppLogger
import app.router.RouterHelper
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.cpms.task.view.ContactModel
import com.belberio.lib.common.scan.ScanManager
import com.belberio.lib.common.view.ConfirmFailedDialog
import form2.Employee
import obnorex.list.ObnoRexDetailViewModel
import request.ScanCodeObnoRexRequest

/**
 * Scan-related plan-task actions (scan a task code to fill its form) and the
 * contact picker used to transfer or assign a plan job.
 */

fun openContactList(viewModel: ObnoRexDetailViewModel, action: Int) {
  // Passes its arguments through to launchContactList unchanged.
  launchContactList(viewModel, action)
}

// action 0 transfers the plan job to one contact, action 1 assigns it to the picked contacts
fun launchContactList(viewModel: ObnoRexDetailViewModel, action: Int) {
  // Multiple selection is allowed only when assigning a task of type two. Transfers and other
  // tasks allow one pick.
  val isMulti = action == 1 && viewModel.detail.value?.processInfo?.isTaskTypeTwo() == true
  val maxSelectCount = if (isMulti) 1024 else 1
  val disabledList = arrayListOf<String>()
  // While the job is PROCESSING, current handlers' ids are disabled in the picker so they cannot
  // be assigned again. Handlers without a userId are skipped.
  if (action == 1 && viewModel.detail.value?.status == ObnoRexStatus.PROCESSING) {
    disabledList.addAll(viewModel.detail.value?.handlers?.mapNotNull { it.userId } ?: emptyList())
  }
  val postcard =
    RouterHelper.getInstance().build("/task/go/contact/list")
      .withSerializable(
        "contact_model",
        ContactModel.ofAllContacts(
          viewModel.obnoRexId.value,
          "contact_plan_job_user",
          maxSelectCount,
          disabledList
        )
      )
  CommonUtils.navigateForResult(
    postcard,
    ActivityUtils.getTopActivity(),
  ) { data ->
    if (data.getBooleanExtra("key_intent_result", false)) {
      val employees = data.getSerializableExtra("contact_list") as? List<Employee>
      // A missing, non-list or empty result ends the callback with no request.
      if (employees?.firstOrNull() == null) return@navigateForResult
      when (action) {
        0 -> {
          // A transfer uses only the first picked employee.
          viewModel.transferObnoRex(employees[0].empId)
        }

        1 -> {
          viewModel.assignUsers(employees.map { it.empId })
        }
      }
    }
  }
}

fun scanObnoRex(obnoRex: ObnoRexDetail) {
  // Nothing happens unless the current activity is an AppCompatActivity.
  val activity = CommonUtils.getCurrentActivity() as? AppCompatActivity ?: return
  ScanManager.getInstance().startScan(activity) { mt ->
    AppLogger.info("ScanCode", mt.toString())
    // Searches unfinished tasks first, then finished ones, for the scanned id.
    val task = (obnoRex.unfinishedTasks?: emptyList()).find { it.taskId == mt.qrcodeId } ?: (obnoRex.finishedTasks?: emptyList()).find { it.taskId == mt.qrcodeId }
    if (task == null) {
      return@startScan showInvalidCodeDialog(activity)
    }
    // For ordered jobs, a finished task counts as current, and among unfinished tasks only the
    // last one does. With unfinished [A, B], scanning B is current and A is not. Unordered jobs
    // always yield false.
    val isCurrent =
      if (obnoRex.isOrdered == true) {
        val finishedTask = (obnoRex.finishedTasks?: emptyList()).find { it.taskId == task.taskId }
        if (finishedTask != null) {
          // 点中已完成的任务
          true
        } else {
          (obnoRex.unfinishedTasks?.isNotEmpty() ?: false) && task.taskId == obnoRex.unfinishedTasks?.lastOrNull()?.taskId
        }
      } else {
        false
      }
    when (mt.type) {
      1001,
      1002,
      1003,
      1004 -> {
        // A null isOrdered counts as ordered here while isCurrent is false for it, so such scans
        // are rejected. Unordered jobs accept any found task.
        if (obnoRex.isOrdered != false && !isCurrent) {
          ConfirmFailedDialog().show(
            CommonUtils.getCurrentActivity() as? AppCompatActivity ?: return@startScan,
            title = "扫码失败",
            tips = "非当前巡检点二维码",
          ) {
            // The scanner is released only after the user confirms the dialog.
            ScanManager.getInstance().release()
          }
        } else {
          PlanTask.TaskAction.FILL_FORM.handler(task)
          ScanManager.getInstance().release()
        }
      }
      else -> showInvalidCodeDialog(activity)
    }
  }
}


fun scanTask(task: PlanTask) {
  val activity = CommonUtils.getCurrentActivity() as? AppCompatActivity ?: return
  // Unlike scanObnoRex, this accepts only the single given task's code, with no order check.
  ScanManager.getInstance().startScan(activity) { it ->
    AppLogger.info("ScanCode", it.toString())
    when (it.type) {
      1001,
      1002,
      1003,
      1004 -> {
        // Only the given task's own id is accepted.
        if (it.qrcodeId == task.taskId) {
          // The form opens from doOnNext, only when the server returns true.
          CommonUtils.collectRequest(
            WorkOrderApi.api.getPlanJump(
              ScanCodeObnoRexRequest(
                task.obnoRexId,
                task.taskId ?: ""
              )
            ),
            activity.asLifecycleOwner(),
            doOnNext = {
              if (it == true) {
                PlanTask.TaskAction.FILL_FORM.handler(task)
              }
            }
          )
          // Releases right after sending the request, without waiting for the server's answer.
          ScanManager.getInstance().release()
        } else {
          ConfirmFailedDialog().show(
            CommonUtils.getCurrentActivity() as? AppCompatActivity ?: return@startScan,
            title = "扫码失败",
            tips = "非当前巡检点二维码"
          ) {
            ScanManager.getInstance().release()
          }
        }
      }
      else -> showInvalidCodeDialog(activity)
    }
  }
}

/**
 * Unlike the mismatch dialogs, this releases the scanner immediately and leaves the confirm
 * callback empty.
 */
fun showInvalidCodeDialog(activity: Activity) {
  ConfirmFailedDialog().show(activity, title = "扫码失败", tips = "二维码与本任务无关") {

  }
  ScanManager.getInstance().release()
}
