/*
 * Holds the click handlers for work order operations, each a lambda taking the order and its view
 * model. A handler does one of five things: opens an ARouter route with extras from the order,
 * opens TaskOperationNoticeActivity with a notice type string, calls the view model directly,
 * shows a ConfirmDialog on the top activity and calls the view model only on confirm, or does
 * nothing. Every handler that needs the id reads it through the private workOrderId extension,
 * which turns a null id into an empty string. The handlers keep no state of their own, so each tap
 * is independent of the others.
 */
package app.model2

import com.blankj.utilcode.util.ActivityUtils
import android.app.Activity
import app.workorder.WorkOrderViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.belberio.cpms.task.view.operation.TaskOperationNoticeActivity
import com.belberio.lib.common.view.ConfirmDialog

// The order's id as the handlers pass it (WorkOrderDetail keeps the field private)
private val WorkOrderDetail.workOrderId: String get() = getWorkOrderId().orEmpty()

/**
 * is_true is true only when isTrue is exactly the string "1"; any other value, null included,
 * sends false.
 */
internal val cancelAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    ARouter.getInstance()
        .build("/task/go/operation/cancel")
        .withString("workOrderId", workOrder.workOrderId)
        .withBoolean("is_true", workOrder.isTrue == "1")
        .withBoolean("hasExceptions", workOrder.hasException())
        .navigation()
}

// Operations without a click handler
internal val emptyAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { _, _ -> }

/**
 * Unlike the routing handlers, this one stays on the current screen and leaves the request and any
 * result to the view model.
 */
internal val receiveAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, viewModel ->
    viewModel.receiveWorkOrder(workOrder.workOrderId)
}

internal val respondAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, viewModel ->
    viewModel.pauseWorkOrder(workOrder.workOrderId)
}

/**
 * Notice handlers differ only in the type string handed to TaskOperationNoticeActivity.navigate
 * with the order id.
 */
internal val transferRejectAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    TaskOperationNoticeActivity.navigate("transfer_reject", workOrder.workOrderId)
}

// Without a required photo the order arrives directly, otherwise a picture is picked first
internal val arriveAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, viewModel ->
    if (workOrder.needArriveSpotPhoto == false) {
        // The null second argument means no picture goes with the request.
        viewModel.reassignWorkOrder(workOrder.workOrderId, null)
    } else {
        // The view model is passed along rather than called here, so any request happens inside
        // pickArrivePicture.
        pickArrivePicture(workOrder.workOrderId, viewModel)
    }
}

/**
 * Ignores both arguments, the same as emptyAction, so tapping it has no effect.
 */
internal val idleAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { _, _ -> }

/**
 * The whole WorkOrderDetail goes into the extras as a Serializable, so the target screen gets
 * every field, not just the id.
 */
internal val handleAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    ARouter.getInstance()
        .build("/task/go/operation/handle")
        .withSerializable("work_order", workOrder)
        .navigation()
}

internal val auditAcceptAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    TaskOperationNoticeActivity.navigate("audit_accept", workOrder.workOrderId)
}

/**
 * Uses the common operation route with notice_type "hang" instead of
 * TaskOperationNoticeActivity.navigate.
 */
internal val hangAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    ARouter.getInstance()
        .build("/task/go/operation/common")
        .withString("workOrderId", workOrder.workOrderId)
        .withString("notice_type", "hang")
        .navigation()
}

internal val auditRejectAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    TaskOperationNoticeActivity.navigate("audit_reject", workOrder.workOrderId)
}

/**
 * areaType is the code of the type returned by resolveOrderType; the classify id and name go along
 * so the target screen has the order's current classification.
 */
internal val transferAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    ARouter.getInstance()
        .build("/task/go/operation/transfer")
        .withString("workOrderId", workOrder.workOrderId)
        .withString("notice_type", "transfer")
        .withInt("areaType", workOrder.resolveOrderType().code)
        .withString("classify_id", workOrder.classifyId)
        .withString("classify_name", workOrder.classifyName)
        .navigation()
}

/**
 * Another handler with no effect; both arguments are ignored.
 */
internal val inertAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { _, _ -> }

/**
 * The contact group handlers differ only in the level number passed to openContactGroup: 2 here,
 * then 3 and 4 below.
 */
internal val contactGroupLevelTwoAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, viewModel ->
    openContactGroup(workOrder, viewModel, 2)
}

internal val checkAcceptAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    TaskOperationNoticeActivity.navigate("check_accept", workOrder.workOrderId)
}

internal val checkRejectAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    TaskOperationNoticeActivity.navigate("check_reject", workOrder.workOrderId)
}

internal val preprocessAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    ARouter.getInstance()
        .build("/task/go/operation/preprocess")
        .withSerializable("work_order", workOrder)
        .navigation()
}

/**
 * Accept and reject differ only in the type string passed to openVisit.
 */
internal val visitAcceptAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    openVisit(workOrder, "visit_accept")
}

internal val visitRejectAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    openVisit(workOrder, "visit_reject")
}

/**
 * Sends the same extras as transferAction except notice_type.
 */
internal val dispatchAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    ARouter.getInstance()
        .build("/task/go/operation/dispatch")
        .withString("workOrderId", workOrder.workOrderId)
        .withInt("areaType", workOrder.resolveOrderType().code)
        .withString("classify_id", workOrder.classifyId)
        .withString("classify_name", workOrder.classifyName)
        .navigation()
}

// Same behaviour as the POWER_ASSIGN operation
internal val powerAssignAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, viewModel ->
    WorkOrderOperation.POWER_ASSIGN.action(workOrder, viewModel)
}

/**
 * Ignores the order and asks the view model to load again.
 */
internal val reloadAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { _, viewModel ->
    viewModel.reload()
}

internal val contactGroupLevelThreeAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, viewModel ->
    openContactGroup(workOrder, viewModel, 3)
}

internal val visitFailedAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    ARouter.getInstance()
        .build("/task/go/visit/failed")
        .withString("workOrderId", workOrder.workOrderId)
        .navigation()
}

/**
 * When ActivityUtils.getTopActivity() returns null no dialog is shown and the withdraw is silently skipped; the view
 * model is only called after the user confirms.
 */
internal val withdrawAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { _, viewModel ->
    val activity: Activity? = ActivityUtils.getTopActivity()
    if (activity != null) {
        // withdrawWorkOrder takes no id, unlike release and urge, which pass the order's id to the
        // view model.
        ConfirmDialog().show(
            activity,
            null,
            "\u64a4\u56de\u540e\u8be5\u5de5\u5355\u4f1a\u76f4\u63a5\u4f5c\u5e9f\uff0c\u662f\u5426\u786e\u8ba4\uff1f",
            onPositiveClick = { viewModel.withdrawWorkOrder() }
        )
    }
}

/**
 * Release runs only after confirmation in the dialog; with no activity from ActivityUtils.getTopActivity() the tap does
 * nothing.
 */
internal val releaseAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, viewModel ->
    val activity: Activity? = ActivityUtils.getTopActivity()
    if (activity != null) {
        // The view model call sits inside onPositiveClick, so closing the dialog any other way
        // sends no request.
        ConfirmDialog().show(
            activity,
            null,
            "\u91ca\u653e\u540e\u8be5\u5de5\u5355\u4f1a\u6210\u4e3a\u5f85\u9886\u53d6\u72b6\u6001\uff0c\u662f\u5426\u786e\u8ba4\uff1f",
            onPositiveClick = { viewModel.finishWorkOrder(workOrder.workOrderId) }
        )
    }
}

/**
 * Runs at once, with no confirm dialog, unlike withdraw, release and urge.
 */
internal val finishAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, viewModel ->
    viewModel.rejectWorkOrder(workOrder.workOrderId)
}

internal val contactGroupLevelFourAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, viewModel ->
    openContactGroup(workOrder, viewModel, 4)
}

/**
 * If getTopActivity returns null, the handler shows nothing and makes no request.
 */
internal val urgeAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, viewModel ->
    val activity: Activity? = ActivityUtils.getTopActivity()
    if (activity != null) {
        // As with the other dialogs, the view model is called only from onPositiveClick.
        ConfirmDialog().show(
            activity,
            null,
            "\u50ac\u529e\u5de5\u5355\u540e\u4e0d\u53ef\u64a4\u6d88\uff0c\u662f\u5426\u786e\u8ba4\uff1f",
            onPositiveClick = { viewModel.startWorkOrder(workOrder.workOrderId) }
        )
    }
}

/**
 * Sends the result of toSummary() rather than the full detail that handle and preprocess send.
 */
internal val editAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { workOrder, _ ->
    ARouter.getInstance()
        .build("/workbench/go/edit/work_order")
        .withSerializable("work_order", workOrder.toSummary())
        .navigation()
}

/**
 * A tap on this handler does nothing; both arguments are ignored.
 */
internal val silentAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { _, _ -> }

/**
 * Ignores both arguments, as silentAction and inertAction do.
 */
internal val voidAction: (WorkOrderDetail, WorkOrderViewModel) -> Unit = { _, _ -> }
