/*
 * Serializable plan-task list item: server fields have private setters, while isExpanded and
 * isLast are set by the list itself. The action field drives the button getters and also supplies
 * the click handler. FILL_FORM checks formUrl and any current editor, asks the server for the
 * right to edit, then opens the form with the returned commitHash, or falls back to a saved draft,
 * the offline task screen or a dialog. The other two actions reuse FILL_FORM only when PC mode and
 * the debug flag are both on.
 */
package app.model2

import app.common.withAccessToken
import app.draft.DraftManager
import app.inspection.api.WorkOrderApi
import app.router.UrlSchemeRouter
import app.support.DebugConfig
import app.support.ToastUtils2
import app.util.collect
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.cpms.task.obnorex.OfflineTaskActivity
import com.belberio.lib.common.view.ConfirmSingleDialog
import kotlinx.coroutines.MainScope
import form2.CommonRequest
import java.io.Serializable

/**
 * 计划任务
 */
class PlanTask : Serializable {
    var formUrl: String? = null
        private set
    var editingUser: String? = null
        private set
    var taskItemId: String? = null
        private set
    var taskNo: String? = null
        private set
    var workType: String? = null
        private set
    var taskId: String? = null
        private set
    /**
     * Unlike the other ids this defaults to an empty string, never null.
     */
    var obnoRexId: String = ""
        private set

    // The task item as the plan job's form lists show it (server fields; isExpanded and isLast are the list's own)
    var taskName: String? = null
        private set
    var deviceLabel: String? = null
        private set
    var deviceName: String? = null
        private set
    var deviceId: String? = null
        private set
    var type: TaskType? = null
        private set
    var index: Int? = null
        private set
    var priority: Int? = null
        private set
    var errorCount: String? = null
        private set
    var errorStatus: String? = null
        private set
    var workOrderCode: String? = null
        private set
    var score: String? = null
        private set
    var hideScore: Boolean = false
        private set
    var action: TaskAction? = null
        private set
    var isExpanded: Boolean = false
    var isLast: Boolean = false

    val title: String? get() = taskName

    /** The action button: its text, colour, icon and handler follow the task's action (none: no button). */
    val actionText: String
        get() = when (action) {
            TaskAction.FILL_FORM -> "去填写"
            TaskAction.FILL_FORM_ON_PC -> "PC端填写"
            TaskAction.SCAN_FILL_FORM -> "扫码填写"
            null -> ""
        }
    /**
     * Only the PC-only action gets the grey colour; every other action, and no action at all, gets
     * blue.
     */
    val actionColor: String get() = if (action == TaskAction.FILL_FORM_ON_PC) "#999999" else "#2688FF"
    /**
     * Always 0, whatever the action.
     */
    val actionIcon: Int get() = 0
    /**
     * Null when action is null, so the list then has no handler to call.
     */
    val actionListener: ((PlanTask) -> Unit)? get() = action?.handler

    fun shouldShowBottomMargin() = isLast

    /**
     * 计划任务操作
     */
    enum class TaskAction(val handler: (PlanTask) -> Unit) {
        /**
         * 编辑任务表单
         */
        FILL_FORM(handler@{ task ->
            if (task.formUrl == null) {
                ToastUtils2.show("数据异常")
                return@handler
            }
            val editingUser = task.editingUser
            if (editingUser.isNullOrEmpty()) {
                WorkOrderApi.api.requestPlanEdit(CommonRequest(task.taskItemId.orEmpty())).collect(MainScope()) {
                    // The commitHash from the response is added to formUrl as one more query
                    // parameter, joined with &.
                    if (it.isOk()) UrlSchemeRouter.createRequest("${task.formUrl}&commitHash=${it.data?.commitHash}")
                        .withAccessToken()
                        .start()
                    else if (it.isAuthError()) {
                        // On an auth error, a stored draft for this task item opens the plain form
                        // without a commitHash; with no draft, the offline task screen opens with
                        // taskNo and workType.
                        if (DraftManager.getTaskItemValue(task.taskItemId.orEmpty()) != null) {
                            task.formUrl?.let { UrlSchemeRouter.createRequest(it) }?.withAccessToken()?.start()
                        } else OfflineTaskActivity.navigate(task.taskNo.orEmpty(), task.workType)
                    } else {
                        // Any other failure shows the server message, or a default text when that
                        // message is null.
                        ConfirmSingleDialog().show(ActivityUtils.getTopActivity(), null, it.message ?: "该任务表单正被编辑，请等待对方完成编辑后再次尝试") {}
                    }
                }
            } else {
                // Someone else is editing, so no request is sent and the dialog names that user.
                ConfirmSingleDialog().show(ActivityUtils.getTopActivity(), null, "该任务表单正被${task.editingUser}编辑，请等待对方完成编辑后再次尝试") {}
            }
        }),

        /**
         * 在 PC 端填写计划
         */
        FILL_FORM_ON_PC({ task ->
            if (DebugConfig.isPcMode() && ObnoRexDebugConfig.isDebugEnabled) {
                // Same edit-request flow as FILL_FORM, reached only when both flags are on.
                FILL_FORM.handler(task)
            } else {
                ToastUtils2.show("此表单仅支持 PC 端填写，请前往 PC 端操作")
            }
        }),

        /**
         * 扫码填写计划
         */
        SCAN_FILL_FORM({ task ->
            if (DebugConfig.isPcMode() && ObnoRexDebugConfig.isDebugEnabled) {
                FILL_FORM.handler(task)
            } else {
                scanTask(task)
            }
        })
    }
}
