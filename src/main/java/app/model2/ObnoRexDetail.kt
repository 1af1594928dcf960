/*
 * Holds one task's detail record and turns it into display data. The raw status code is mapped to
 * an ObnoRexStatus, and the colour, background, time label and started flag all come from that
 * status. toDetailUi builds the header card from the status, the times and the handlerSummary link
 * text. buildDetailSections builds three titled info cards, and buildButtons turns the supplied
 * operation buttons into ButtonItem actions bound to a view model. The lateinit fields taskId,
 * workOrderId, taskInfo and processInfo must be assigned before any of these, or equality, hashing
 * and string output, are used, since Kotlin throws on reading an unassigned lateinit property.
 */
package app.model2

import app.menu.button.ButtonItem
import app.provider.ProviderLazy
import app.resource.R
import app.workorder.WorkOrderCard
import android.view.LayoutInflater
import android.view.View
import audit.InfoCardData
import audit.InfoItem
import com.belberio.cpms.task.databinding.CardItemCopyActionBinding
import com.belberio.lib.service.ILoginService
import form2.UserRole
import obnorex.list.ObnoRexDetailViewModel
import text.util.buildColoredText
import text.util.buildTelLink
import ui.click.setDebouncedClickListener
import java.io.Serializable

class ObnoRexDetail : Serializable {
    /**
     * Used as the card tag by toDetailUi and exposed through taskIdText.
     */
    private lateinit var taskId: String
    private lateinit var workOrderId: String
    private var taskName: String? = null
    private var taskStatusStr: String? = null
    /**
     * Raw status code, read only through status, where unknown codes and null fall back to
     * NOT_STARTED; taskStatusStr is the separate text shown on the card.
     */
    private var taskStatus: String? = null
    private var warnTimeInfo: TimeInfo? = null
    /**
     * Flag string that the isTimeLimited() function of the same name compares against "1"; the
     * rest of the class reads it only through that function.
     */
    private var isTimeLimited: String? = null
    private var startTime: String? = null
    private var endTime: String? = null

    /**
     * 处理人
     */
    var handlers: List<UserRole>? = null
        private set

    /**
     * 任务信息
     */
    private lateinit var taskInfo: TaskInfo

    /**
     * 处理信息
     */
    lateinit var processInfo: ProcessInfo
        private set

    /**
     * 计划数据
     */
    private var relatedPlan: RelatedPlan? = null

    /**
     * 是否有序
     */
    var isOrdered: Boolean? = null
        private set

    /**
     * 任务数量
     */
    var totalTaskCount: Int? = null
        private set

    /**
     * 已完成任务
     */
    var finishedTasks: List<PlanTask>? = null
        private set

    /**
     * 未完成任务
     */
    var unfinishedTasks: List<PlanTask>? = null

    /**
     * 操作按钮
     */
    private var buttons: List<OperationButton>? = null
    /**
     * 审批信息
     */
    var approveInfo: ApprovalTask? = null
        private set

    /**
     * 是否为无路线计划
     */
    var isPlanWithoutRoute: Boolean = false
        private set

    var closeExpInfoList: List<ExceptionInfo>? = null
        private set


    ///////////////////////////////////////////////////////////////////////////
    // 卡片UI相关
    ///////////////////////////////////////////////////////////////////////////
    val status get() = when (taskStatus) {
        "0" -> ObnoRexStatus.NOT_STARTED
        "2" -> ObnoRexStatus.PICK_UP
        "5" -> ObnoRexStatus.PROCESSING
        "16" -> ObnoRexStatus.HAVE_MISS
        "11" -> ObnoRexStatus.FINISHED
        else -> ObnoRexStatus.NOT_STARTED
    }

    /**
     * Colour resource for the status tag. The when covers every ObnoRexStatus with no else branch,
     * so adding a status makes this fail to compile until a colour is added.
     */
    val statusColorRes: Int
        get() = when (status) {
            ObnoRexStatus.PICK_UP -> R.color.plan_job_status_pick_up
            ObnoRexStatus.PROCESSING -> R.color.plan_job_status_processing
            ObnoRexStatus.NOT_STARTED -> R.color.plan_job_status_not_started
            ObnoRexStatus.HAVE_MISS -> R.color.plan_job_status_have_miss
            ObnoRexStatus.FINISHED -> R.color.plan_job_status_finished
        }

    /**
     * Despite the name this returns a drawable background resource, not a string resource. It must
     * stay exhaustive over ObnoRexStatus just like statusColorRes.
     */
    val statusTextRes: Int
        get() = when (status) {
            ObnoRexStatus.PICK_UP -> R.drawable.bg_plan_job_status_pick_up
            ObnoRexStatus.PROCESSING -> R.drawable.bg_plan_job_status_processing
            ObnoRexStatus.NOT_STARTED -> R.drawable.bg_plan_job_status_not_started
            ObnoRexStatus.HAVE_MISS -> R.drawable.bg_plan_job_status_have_miss
            ObnoRexStatus.FINISHED -> R.drawable.bg_plan_job_status_finished
        }
    

    /**
     * Returns a time only for FINISHED and HAVE_MISS, and for those it never returns null, because
     * a missing endTime falls back to one of two placeholder texts picked by isTimeLimited().
     * toDetailUi relies on the null returned for other statuses to switch to the start time.
     */
    fun getFinishedEndTime(): String? {
        return when (status) {
            ObnoRexStatus.FINISHED, ObnoRexStatus.HAVE_MISS -> endTime ?: if (isTimeLimited()) "不限时" else "--"
            else -> null
        }
    }

    /**
     * Same fallback as getFinishedEndTime but regardless of status; it feeds the end-time row of
     * the detail cards.
     */
    fun getEndTimeText(): String {
        return endTime ?: if (isTimeLimited()) "不限时" else "--"
    }

    /**
     * True only for the exact string "1"; null or any other value counts as false.
     */
    fun isTimeLimited(): Boolean = isTimeLimited == "1"
    

    /**
     * 是否已经开始
     */
    val isStarted: Boolean
        get() = !(status == ObnoRexStatus.NOT_STARTED || status == ObnoRexStatus.PICK_UP)

    /**
     * True when any handler's userId equals the logged-in user's id; false when no user info is
     * available or when handlers is null or empty. The login service is resolved through
     * ProviderLazy anew on each read.
     */
    val isCurrentUserHandler: Boolean
        get() {
            val loginService: ILoginService by ProviderLazy(null, ILoginService::class)
            val userInfo = loginService.getUserInfo() ?: return false
            val currentHandlers = handlers
            return currentHandlers?.firstOrNull { it.userId == userInfo.id } != null
        }

    /**
     * Produces three cards in a fixed order: task info, process info and related plan. Missing
     * values show "--", except the task number, which shows an empty string and is rendered by
     * CopyActionCardFactory so it can be copied. Reads the lateinit taskInfo and processInfo, so
     * both must be assigned first.
     */
    fun buildDetailSections(): List<InfoCardData> {
        return listOf(
            InfoCardData(
                title = "任务信息",
                items = listOf(
                    InfoItem("任务编号", taskInfo.taskNo ?: "", CopyActionCardFactory),
                    InfoItem("作业类型", taskInfo.workType ?: "--"),
                    InfoItem("开始时间", startTime ?: "--"),
                    InfoItem("结束时间", getEndTimeText())
                )
            ),
            InfoCardData(
                title = "处理信息",
                items = listOf(
                    InfoItem("任务类型", processInfo.taskTypeDesc ?: "--"),
                    InfoItem("领取时间", processInfo.applyTime ?: "--"),
                    InfoItem("完成时间", processInfo.completeTime ?: "--")
                )
            ),
            InfoCardData(
                title = "关联计划",
                items = mutableListOf<InfoItem>().apply {
                    add(InfoItem("计划名称", relatedPlan?.planName ?: "--"))
                    add(InfoItem("计划描述", relatedPlan?.planDesc ?: "--"))
                    if (!isPlanWithoutRoute) {
                        // 无路线的计划不显示作业对象和作业顺序
                        add(InfoItem("作业对象", relatedPlan?.workObj ?: "--"))
                        add(InfoItem("作业顺序", relatedPlan?.workOrder ?: "--"))
                    }
                }
            )
        )
    }

    /**
     * Private companion object used as the view factory for the copyable task-number row; it holds
     * no state, so the one shared instance serves every item.
     */
    private companion object CopyActionCardFactory : (InfoItem) -> View {
        override fun invoke(data: InfoItem): View {
            // Inflated without a parent using the application context from Utils.getApp(), so the
            // caller decides where the returned root view is attached.
            val binding =
                CardItemCopyActionBinding.inflate(LayoutInflater.from(com.blankj.utilcode.util.Utils.getApp()))
            binding.tvTag.text = data.tag
            binding.tvValue.text = data.value
            // Debounced so that quick repeated taps do not each fire the copy and the toast; the
            // clip label is empty and only the value is copied.
            binding.imgCopyId.setDebouncedClickListener {
                com.blankj.utilcode.util.ClipboardUtils.copyText("", data.value)
                com.blankj.utilcode.util.ToastUtils.showShort("复制成功")
            }
            return binding.root
        }
    }

    // 格式化处理人信息
    val handlerSummary: CharSequence? get() {
        // A null list and an empty list both give "--".
        if (handlers.isNullOrEmpty()) {
            return "--"
        }
        val totalCount = handlers?.size ?: 0
        // With several handlers the result is an HTML anchor whose href carries every handler's
        // userId, while the visible text lists at most three names. For example, five handlers A
        // to E give A、B、C followed by 等5人, linked to tel_list: plus all five ids joined by the
        // default ", " separator. Handlers without a userId are left out of the link.
        return if (totalCount > 1) {
            // 显示前3个（不足3个显示全部）
            val displayText = (if (totalCount > 3) {
                handlers?.subList(0, 3)?.joinToString("、") { it.userName }
            } else {
                handlers?.joinToString("、") { it.userName }
            })!!.let {
                if (totalCount > 3) "${it}等${totalCount}人" else it
            }
            // 拼接所有处理人的 userId 作为链接参数
            val allUserIds = handlers?.mapNotNull { it.userId }?.joinToString()
            val href = "tel_list:$allUserIds"
            """<a href="$href">$displayText</a>"""
        } else {
            // A single handler is shown through buildTelLink with that handler's phone and name
            // instead of the list link.
            val handler = handlers!!.first()
            buildTelLink(handler.phone, handler.userName)
        }

    }

    /**
     * Read-only views of the lateinit ids; reading either before it is assigned throws.
     */
    val taskIdText: String
        get() = taskId

    val workOrderIdText: String
        get() = workOrderId

    /**
     * The time label and value switch together: for FINISHED and HAVE_MISS the card shows the end
     * time, otherwise the start time, which may be null. The warning text, when present, is
     * wrapped in parentheses and coloured with warnTimeInfo's colour; when it is absent an empty
     * string is passed.
     */
    fun toDetailUi(): WorkOrderCard {
        return WorkOrderCard(
            tags = taskId,
            name = taskName ?: "",
            status = taskStatusStr ?: "",
            statusColor = statusColorRes,
            statusBackground = statusTextRes,
            createTimeTag = "结束时间:".takeIf { getFinishedEndTime() != null } ?: "开始时间:",
            createTime = getFinishedEndTime() ?: startTime,
            createTimeSuffix = buildColoredText(warnTimeInfo?.text?.let { "($it)" } ?: "", warnTimeInfo?.color),
            terminatedTime = null,
            processorLabel = "处理人:",
            processorName = handlerSummary
        )
    }
    
    /**
     * Keeps only buttons whose show area is OUTSIDE and returns an empty list when buttons is
     * null. Colours get a leading "#" when it is missing, so "FF0000" becomes "#FF0000".
     */
    fun buildButtons(viewModel: ObnoRexDetailViewModel): List<ButtonItem> {
        // 只显示外部区域的按钮
        return buttons?.filter { it.getShowAreaType() == ShowArea.OUTSIDE }
            ?.map { button ->
                ButtonItem(button.buttonName,
                    color = if (button.color?.startsWith("#") == true) button.color else "#${button.color}",
                    backgroundColor = if (button.backgroundColor?.startsWith("#") == true) button.backgroundColor else "#${button.backgroundColor}",
                    action = {
                        ButtonAction.values().firstOrNull {
                            // The tap looks up the ButtonAction whose value equals buttonVal and
                            // runs its action with the given view model; a value that matches none
                            // makes the tap do nothing.
                            button.buttonVal == it.value
                        }?.action?.invoke(viewModel)
                    })
            } ?: emptyList()
    }


    /**
     * Compares every field, including the lateinit ones. hashCode combines the same fields so that
     * equal objects hash equally, and both methods must be updated together when a field is added.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObnoRexDetail) return false

        if (taskId != other.taskId) return false
        if (workOrderId != other.workOrderId) return false
        if (taskName != other.taskName) return false
        if (taskStatusStr != other.taskStatusStr) return false
        if (taskStatus != other.taskStatus) return false
        if (warnTimeInfo != other.warnTimeInfo) return false
        if (isTimeLimited != other.isTimeLimited) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (handlers != other.handlers) return false
        if (taskInfo != other.taskInfo) return false
        if (processInfo != other.processInfo) return false
        if (relatedPlan != other.relatedPlan) return false
        if (isOrdered != other.isOrdered) return false
        if (totalTaskCount != other.totalTaskCount) return false
        if (finishedTasks != other.finishedTasks) return false
        if (unfinishedTasks != other.unfinishedTasks) return false
        if (buttons != other.buttons) return false
        if (approveInfo != other.approveInfo) return false
        if (isPlanWithoutRoute != other.isPlanWithoutRoute) return false
        if (closeExpInfoList != other.closeExpInfoList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = taskId.hashCode()
        result = 31 * result + workOrderId.hashCode()
        result = 31 * result + (taskName?.hashCode() ?: 0)
        result = 31 * result + (taskStatusStr?.hashCode() ?: 0)
        result = 31 * result + (taskStatus?.hashCode() ?: 0)
        result = 31 * result + (warnTimeInfo?.hashCode() ?: 0)
        result = 31 * result + (isTimeLimited?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (handlers?.hashCode() ?: 0)
        result = 31 * result + taskInfo.hashCode()
        result = 31 * result + processInfo.hashCode()
        result = 31 * result + (relatedPlan?.hashCode() ?: 0)
        result = 31 * result + (isOrdered?.hashCode() ?: 0)
        result = 31 * result + (totalTaskCount?.hashCode() ?: 0)
        result = 31 * result + (finishedTasks?.hashCode() ?: 0)
        result = 31 * result + (unfinishedTasks?.hashCode() ?: 0)
        result = 31 * result + (buttons?.hashCode() ?: 0)
        result = 31 * result + (approveInfo?.hashCode() ?: 0)
        // The boolean is folded in as 1 or 0, matching its check in equals.
        result = 31 * result + if (isPlanWithoutRoute) 1 else 0
        result = 31 * result + (closeExpInfoList?.hashCode() ?: 0)

        return result
    }
    
    override fun toString(): String {
        return "ObnoRexDetail(taskId=$taskId, workOrderId=$workOrderId, taskName=$taskName, taskStatusStr=$taskStatusStr, taskStatus=$taskStatus, warnTimeInfo=$warnTimeInfo, isTimeLimited=$isTimeLimited, startTime=$startTime, endTime=$endTime, handlers=$handlers, taskInfo=$taskInfo, processInfo=$processInfo, relatedPlan=$relatedPlan, isOrdered=$isOrdered, totalTaskCount=$totalTaskCount, finishedTasks=$finishedTasks, unfinishedTasks=$unfinishedTasks, buttons=$buttons, approveInfo=$approveInfo, isPlanWithoutRoute=$isPlanWithoutRoute, closeExpInfoList=$closeExpInfoList)"
    }

}
