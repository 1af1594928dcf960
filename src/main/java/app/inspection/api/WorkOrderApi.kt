/*
 * Declares the Retrofit endpoints for work orders, inspection plans and their tasks, offline
 * inspection data, license applications and team or user lookups, each wrapping the server reply
 * in ResponseResult. Non-suspend methods return a Flow, so the Retrofit instance they run on needs
 * a call adapter that can yield Flow, while suspend methods hand the result straight to the
 * calling coroutine. Bodies are either typed request classes or loose hash maps whose keys only
 * the server defines. The companion builds one shared implementation through NetworkCentral, and
 * every accessor there returns that same object.
 */
package app.inspection.api

import app.model2.CommunityEmp
import app.model2.CommunityEmpRequest
import app.model2.CustomFilterConditionResp
import app.model2.LicenseDetail
import app.model2.LicenseDetailRequest
import app.model2.ObnoRexClassify
import app.model2.ObnoRexContent
import app.model2.ObnoRexDetail
import app.model2.ObnoRexSecClassify
import app.model2.LorroRiaDetailResp
import app.model2.LorroRiaRecord
import app.model2.LorroRiaTaskRecordResp
import app.model2.RequestEditRes
import app.model2.TaskTraceInfo
import app.model2.TaskWorkOrderItem
import app.model2.TeamMemberInfo
import app.model2.WorkGroupEmployee
import app.model2.WorkGroupItem
import app.model2.WorkGroupRequest
import app.model2.WorkOrderDetail
import app.model2.WorkOrderItemV2
import app.model2.WorkerInfo
import app.model2.ObjectDetailResp
import app.pendingorder.PendingWorkOrder
import com.belberio.lib.common.bean.todos.TodoPageModel
import com.belberio.lib.menu.model.NodeModel
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import network.ListPage
import network.MultiPage
import network.NetworkCentral
import network.ResponseResult
import request.AddAssistRequest
import request.ApplyRequest
import request.AppendTraceRequest
import request.AuditRequest
import request.CancelRequest
import request.CommunityNodeRequest
import request.CommunityTypeRequest
import request.DeleteTraceRequest
import request.FollowDeleteRequest
import request.LicenseActionRequest
import request.LicenseTransformRequest
import request.ManualAssignTaskRequest
import request.ObnoRexExceptionsCloseRequest
import request.ObnoRexOperationRequest
import request.ObnoRexSecRequest
import request.ObnoRexTransferRequest
import request.LorroRiaAssignersRequest
import request.LorroRiaTaskListRequest
import request.PlanTaskDetailRequest
import request.ProjectStatusRequest
import request.ProjectSummary
import request.QueryTaskItemExpWorkOrderRequest
import request.ResultAuditRequest
import request.ScanCodeObnoRexRequest
import request.TaskCancelRequest
import request.TaskFormListRequest
import request.TaskOperateRequest
import request.TaskOperateRsp
import request.TeamInfoRequest
import request.TeamListItem
import request.TeamListRequest
import request.WorkOrderCompleteRequest
import request.WorkOrderCustomersRequest
import request.WorkOrderFileRequest
import request.WorkOrderIdRequest
import request.WorkOrderIdsRequest
import request.WorkOrderReportRequest
import request.WorkOrderRequest
import form2.CommonRequest
import form2.DeviceDetail
import form2.EquipmentBatchRequest
import form2.TodoTask
import form2.WorkOrderClassify
import java.io.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Some paths start with a slash and some do not; Retrofit resolves a leading-slash path from the
 * host root and a bare path against the base URL's own path, so the two forms reach the same place
 * only when the base URL has no path of its own.
 */
interface WorkOrderApi {
    /**
     * The reply is one WorkOrderItemV2 object, not a list, even though the endpoint is a list
     * query.
     */
    @POST("cpms-workorder/workOrder/app/orderList")
    fun getOrderList(@Body request: WorkOrderRequest): Flow<ResponseResult<WorkOrderItemV2>>

    @POST("cpms-workorder/workOrder/app/detail/v3")
    fun getWorkOrderDetailV3(@Body request: WorkOrderCustomersRequest): Flow<ResponseResult<WorkOrderDetail>>

    @POST("cpms-workorder/workOrder/app/traceInfo")
    fun getTraceInfo(@Body request: WorkOrderCustomersRequest): Flow<ResponseResult<List<TaskTraceInfo>>>

    /**
     * Takes and returns the same types as getTraceInfo; only the path differs, so switching a
     * caller between the two changes just which server handler answers.
     */
    @POST("cpms-workorder/workOrder/app/traceInfo/v2")
    fun getTraceInfoV2(@Body request: WorkOrderCustomersRequest): Flow<ResponseResult<List<TaskTraceInfo>>>

    /**
     * Suspend form, unlike the fault list below, which takes a type request instead of a node
     * request but yields the same WorkOrderClassify list inside a Flow.
     */
    @POST("cpms-workorder/community_workorder/nesting_list")
    suspend fun getNestingWorkOrderList(@Body request: CommunityNodeRequest): ResponseResult<List<WorkOrderClassify>>

    @POST("cpms-workorder/community_workorder/fault/list")
    fun getFaultList(@Body request: CommunityTypeRequest): Flow<ResponseResult<List<WorkOrderClassify>>>

    /**
     * A null projectNo makes Retrofit leave the query parameter out entirely; the call is still a
     * POST, sent with no body.
     */
    @POST("/cpms-auth/sys/team/base/list")
    fun getTeamBaseList(@Query("projectNo") projectNo: String?): Flow<ResponseResult<List<WorkGroupItem>>>

    @POST("/cpms-workorder/plan/app/lorroRiaPage")
    fun getLorroRiaPage(@Body request: HashMap<String, Any>?): Flow<ResponseResult<PageModel<LorroRiaRecord>>>

    /**
     * The reply's data is typed nullable, so a collector must handle a successful result that
     * carries no detail.
     */
    @GET("/cpms-workorder/plan/app/lorroRiaDetail")
    fun getLorroRiaDetail(@Query("planId") planId: String?): Flow<ResponseResult<LorroRiaDetailResp?>>

    @POST("\n")
    fun getPlanInfo(@Body request: CommonRequest): Flow<ResponseResult<DeviceDetail>>

    /**
     * The map is sent as the JSON-style body as is; the Boolean in the reply is the server's
     * answer, separate from whether the call itself succeeded.
     */
    @POST("/cpms-workorder/label/adjust/v2")
    fun adjustLabel(@Body request: HashMap<String, Any>): Flow<ResponseResult<Boolean>>

    /**
     * GET endpoints put their ID in the query string; here and in the next method the ID is
     * non-null, so it is always sent.
     */
    @GET("/cpms-workorder/plan/app/taskApproveTrace")
    fun getTaskApproveTrace(
        @Query("workOrderId") workOrderId: String,
    ): Flow<ResponseResult<List<TaskTraceInfo>>>

    @GET("/cpms-workorder/plan/app/taskItemApproveTrace")
    fun getTaskItemApproveTrace(
        @Query("abnormalApplicationId") abnormalApplicationId: String,
    ): Flow<ResponseResult<List<TaskTraceInfo>>>

    @POST("/cpms-workorder/plan/app/taskDetail")
    fun getPlanTaskDetail(@Body params: PlanTaskDetailRequest): Flow<ResponseResult<ObnoRexDetail>>

    @POST("/cpms-workorder/planTask/app/taskList")
    fun getPlanTaskList(@Body request: HashMap<String, Any>): Flow<ResponseResult<PageModel<ObnoRexContent>>>

    /**
     * This and the next two offline calls send no body or query, so the server alone decides which
     * data comes back.
     */
    @POST("/cpms-workorder/offline/task/list/v2")
    fun getOfflineTodoList(): Flow<ResponseResult<MultiPage<TodoPageModel>>>

    @POST("/cpms-workorder/offline/task/detail")
    fun getOfflineTaskDetail(): Flow<ResponseResult<List<ObnoRexDetail>>>

    @POST("/cpms-workorder/offline/objectDetail")
    fun getOfflineObjectDetail(): Flow<ResponseResult<ObjectDetailResp>>

    /**
     * 日常巡检单待办列表
     */
    @POST("/cpms-workorder/offline/myTaskItem")
    fun getMyTaskItems(): Flow<ResponseResult<MultiPage<TodoTask>>>

    /**
     * 日常巡检单离线任务表单提交
     */
    @POST("/cpms-workorder/offline/task/form")
    fun submitOfflineTaskForm(@Body params: TaskFormListRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-backend-for-frontend/backlog/list")
    fun getBacklogList(@Body request: HashMap<String, Any>): Flow<ResponseResult<MultiPage<TodoPageModel>>>

    /**
     * Both the result and the list inside it may be null, so callers need a null check before
     * iterating.
     */
    @POST("/cpms-workorder/obnoRexType/child")
    suspend fun getObnoRexTypeChildren(@Body params: ObnoRexSecRequest): ResponseResult<List<ObnoRexSecClassify>?>

    /**
     * Called with no arguments, Kotlin fills in null and true; Retrofit drops the null name and
     * sends only using=true.
     */
    @GET("/cpms-workorder/obnoRexType/list")
    fun getObnoRexClassify(
        @Query("name") name: String? = null,
        @Query("using") using: Boolean = true,
    ): Flow<ResponseResult<List<ObnoRexClassify>?>>


    /**
     * Same path as respondOperation below; this form returns a Flow, the next suspends, and the
     * server receives an identical request from both.
     */
    @POST("cpms-workorder/operation/respond")
    fun respondOperationCall(@Body request: TaskOperateRequest): Flow<ResponseResult<Any>>
    @POST("cpms-workorder/operation/respond")
    suspend fun respondOperation(@Body request: TaskOperateRequest): ResponseResult<Any>

    @POST("cpms-workorder/operation/suspend")
    suspend fun suspendOperation(@Body request: TaskOperateRequest): ResponseResult<Any>

    /**
     * Among the operation calls only this one and checkAccept return a TaskOperateRsp; the others
     * give back an untyped Any.
     */
    @POST("cpms-workorder/operation/visit")
    fun visitOperation(@Body request: TaskOperateRequest): Flow<ResponseResult<TaskOperateRsp>>

    @POST("cpms-workorder/operation/claim")
    fun claimOperation(@Body request: TaskOperateRequest): Flow<ResponseResult<Any>>

    /**
     * Takes a WorkOrderFileRequest rather than the TaskOperateRequest most operation calls use.
     */
    @POST("cpms-workorder/operation/arriveSpot")
    fun arriveSpot(@Body request: WorkOrderFileRequest): Flow<ResponseResult<Any>>

    /**
     * Pre-handling posts a report request, while handleTask below posts a completion request; the
     * two steps need different bodies.
     */
    @POST("cpms-workorder/operation/preHandle")
    suspend fun preHandleOperation(@Body request: WorkOrderReportRequest): ResponseResult<Any>

    @POST("cpms-workorder/operation/handleTask")
    suspend fun handleTask(@Body request: WorkOrderCompleteRequest): ResponseResult<Any>

    @POST("cpms-workorder/operation/checkAccept")
    suspend fun checkAccept(@Body request: TaskOperateRequest): ResponseResult<TaskOperateRsp>

    @POST("cpms-workorder/operation/audit")
    suspend fun auditOperation(@Body request: TaskOperateRequest): ResponseResult<Any>

    @POST("/cpms-workorder/operation/transferOrder")
    suspend fun transferOrderOperation(@Body request: TaskOperateRequest): ResponseResult<Any>

    @POST("/cpms-workorder/operation/addAssist")
    fun addAssist(@Body request: AddAssistRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/operation/urge")
    fun urgeOperation(@Body request: WorkOrderIdRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/workOrder/user-follow/add")
    fun addFollow(@Body request: WorkOrderIdRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/workOrder/user-follow/del")
    fun deleteFollow(@Body request: FollowDeleteRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/operation/assignee/update")
    fun updateAssignee(@Body request: TaskOperateRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/workOrder/appointTime/update")
    fun updateAppointTime(@Body request: TaskOperateRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/operation/appendTrace")
    fun appendTrace(@Body request: AppendTraceRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/operation/delTrace")
    fun deleteTrace(@Body request: DeleteTraceRequest): Flow<ResponseResult<Any>>

    /**
     * Closing uses a TaskCancelRequest, whereas cancelOperation below takes a separate
     * CancelRequest type and returns a Flow.
     */
    @POST("cpms-workorder/operation/close")
    suspend fun closeOperation(@Body request: TaskCancelRequest): ResponseResult<Any>

    /**
     * No body is sent; the reply is a nullable list of strings, the same kind of choice list
     * getVisitChoices returns grouped under map keys.
     */
    @POST("cpms-workorder/operation/closeChioce")
    suspend fun getCloseChoices(): ResponseResult<List<String>?>

    @POST("/cpms-workorder/operation/cancel")
    fun cancelOperation(@Body request: CancelRequest): Flow<ResponseResult<Any>>

    /**
     * Each map key groups its own list of choice strings, so callers look up choices by key
     * instead of reading one flat list.
     */
    @POST("cpms-workorder/operation/visitChioce")
    fun getVisitChoices(): Flow<ResponseResult<Map<String, List<String>>>>


    @POST("/cpms-workorder/operation/dispatch")
    fun dispatchOperation(
        @Body request: TaskOperateRequest,
    ): Flow<ResponseResult<Any>>

    /**
     * Claiming sends only a work order ID, while dispatching the same suspended order below needs
     * a full TaskOperateRequest.
     */
    @POST("/cpms-workorder/operation/canalSuspend/claim")
    fun claimCanalSuspend(@Body request: WorkOrderIdRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/operation/canalSuspend/dispatch")
    fun dispatchCanalSuspend(
        @Body params: TaskOperateRequest,
    ): Flow<ResponseResult<Any>>

    /**
     * A Boolean reply, unlike the plan claim and handler calls after it, which return Any.
     */
    @POST("/cpms-workorder/plan/app/jump")
    fun getPlanJump(@Body request: ScanCodeObnoRexRequest): Flow<ResponseResult<Boolean>>

    @POST("/cpms-workorder/plan/app/claim")
    fun claimPlan(@Body request: ObnoRexOperationRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/plan/app/addHander")
    fun addPlanHandler(@Body request: ObnoRexOperationRequest): Flow<ResponseResult<Any>>

    /**
     * Delay and no-responsibility requests share ApplyRequest, and their audits share
     * AuditRequest, so the four calls pair up by body type.
     */
    @POST("/cpms-workorder/plan/app/delayRequest")
    fun requestDelay(@Body params: ApplyRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/plan/app/delayAudit")
    fun auditDelay(@Body request: AuditRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/plan/app/noResponsibilityRequest")
    fun requestNoResponsibility(@Body request: ApplyRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/plan/app/noResponsibilityAudit")
    fun auditNoResponsibility(@Body request: AuditRequest): Flow<ResponseResult<Any>>

    // 异常申请关闭 请求
    @POST("/cpms-workorder/plan/app/closeExceptionRequest")
    fun requestCloseException(@Body params: ObnoRexExceptionsCloseRequest): Flow<ResponseResult<PageModel<Any>>>

    /**
     * Takes a loose map while the close request above takes a typed ObnoRexExceptionsCloseRequest;
     * the path segment begins with a capital letter and is sent exactly as written.
     */
    @POST("/cpms-workorder/plan/app/CloseExceptionAudit")
    fun auditCloseException(@Body request: HashMap<String, Any>): Flow<ResponseResult<Any>>

    // 巡检信息变更申请
    @POST("/cpms-workorder/plan/app/requestEdit")
    fun requestPlanEdit(@Body request: CommonRequest): Flow<ResponseResult<RequestEditRes>>

    @POST("/cpms-workorder/plan/app/transferOrder")
    fun transferPlanOrder(@Body request: ObnoRexTransferRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/plan/app/finishAudit")
    fun finishAudit(@Body request: ResultAuditRequest): Flow<ResponseResult<Any>>

    /**
     * Called without the second argument, Kotlin passes false, so needOptions=false is sent; the
     * list and each entry in it may be null.
     */
    @GET("/cpms-workorder/filter/rule/list")
    fun getCustomFilterCondition(
        @Query("pageEnum") pageEnum: String,
        @Query("needOptions") bool: Boolean = false,
    ): Flow<ResponseResult<List<CustomFilterConditionResp?>?>>

    /**
     * Returns a String in the reply data, as do the license transfer, approve, reject and finish
     * calls below.
     */
    @POST("/cpms-workorder/task/manualIssue")
    fun issueManually(@Body request: ManualAssignTaskRequest): Flow<ResponseResult<String>>

    @POST("/cpms-workorder/license/construction/detail")
    fun getConstructionDetail(@Body request: LicenseDetailRequest): Flow<ResponseResult<WorkerInfo>>

    @POST("/cpms-workorder/license/application/detail")
    fun getLicenseDetail(@Body request: LicenseDetailRequest): Flow<ResponseResult<LicenseDetail>>

    /**
     * Candidate lookup and transfer share LicenseTransformRequest, so a caller can reuse one
     * request object for both steps.
     */
    @POST("/cpms-workorder/license/application/candidate")
    fun getLicenseCandidates(@Body request: LicenseTransformRequest): Flow<ResponseResult<List<WorkGroupEmployee>>>

    @POST("/cpms-workorder/license/application/transfer")
    fun transferLicenseApplication(@Body request: LicenseTransformRequest): Flow<ResponseResult<String>>
    //审批同意
    @POST("/cpms-workorder/license/application/approve")
    fun approveLicenseApplication(@Body request: LicenseActionRequest): Flow<ResponseResult<String>>

    //审批拒绝
    @POST("/cpms-workorder/license/application/reject")
    fun rejectLicenseApplication(@Body request: LicenseActionRequest): Flow<ResponseResult<String>>

    // 完成 完成操作
    @POST("/cpms-workorder/license/application/finish")
    fun finishLicenseApplication(@Body request: LicenseDetailRequest): Flow<ResponseResult<String>>


    /**
     * Serializable body holding one private taskId, used only by getPlanUsers below; nothing in
     * this interface reads the field.
     */
    class TaskIdRequest(
        private val taskId: String,
    ) : Serializable

    @POST("/cpms-auth/sys/team/planUser")
    fun getPlanUsers(@Body request: TaskIdRequest): Flow<ResponseResult<List<WorkGroupEmployee>>>

    @POST("/cpms-auth/sys/team/queryUserListByTeamId")
    fun getTeamUserList(@Body request: TeamInfoRequest): Flow<ResponseResult<List<TeamMemberInfo>>>

    @POST("/cpms-workorder/workOrder/candidate/team")
    fun getTeamCandidates(@Body params: TeamListRequest): Flow<ResponseResult<List<TeamListItem>>>

    @POST("/cpms-auth/sys/team/userTeam")
    fun getUserTeam(@Body request: WorkGroupRequest): Flow<ResponseResult<List<WorkGroupEmployee>>>

    /**
     * Returns the same CommunityEmp list type as getPlanConfig below, though the two take
     * different requests.
     */
    @POST("/cpms-auth/user/project/list")
    fun getCommunityEmpList(@Body request: CommunityEmpRequest): Flow<ResponseResult<List<CommunityEmp>>>

    @POST("/cpms-auth/user/plan/config")
    fun getPlanConfig(@Body request: LorroRiaAssignersRequest): Flow<ResponseResult<List<CommunityEmp>>>

    // 夜巡工程
    @POST("/cpms-workorder/night_setting/project/detail")
    suspend fun getNightSettingDetail(@Body params: ProjectStatusRequest): ResponseResult<ProjectSummary>


    /**
     * 设备批量操作
     */
    @POST("/cpms-base/equipmentInfo/batchUpdateEquipmentInfo")
    fun batchUpdateEquipment(@Body params: EquipmentBatchRequest): Flow<ResponseResult<Any>>


    /**
     * 获取挂起工单列表
     */
    @POST("/cpms-workorder/workOrder/suspendOrderList")
    fun getSuspendOrderList(@Body params: HashMap<String, Any>): Flow<ResponseResult<MultiPage<ListPage<PendingWorkOrder>>>>

    /**
     * 巡检单获取明细接口
     */
    @POST("/cpms-workorder/plan/app/taskOfPlan")
    fun getPlanTasks(@Body body: LorroRiaTaskListRequest,): Flow<ResponseResult<MultiPage<LorroRiaTaskRecordResp>?>>


    /**
     * 关联工单
     */
    @POST("/cpms-workorder/task/abnormalItem/queryTaskItemExpWorkorders")
    fun queryAbnormalItemWorkOrders(@Body request: QueryTaskItemExpWorkOrderRequest): Flow<ResponseResult<List<TaskWorkOrderItem>>>


    /**
     * GET with no parameters; the whole label tree comes back as one NodeModel.
     */
    @GET("/cpms-workorder/label/list/v2")
    fun getLabelList(
    ): Flow<ResponseResult<NodeModel>>


    /**
     * The map's values may be null, unlike the other map bodies here, so keys can be sent with
     * null values.
     */
    @POST("/cpms-workorder/task/abnormalItem/list")
    fun getAbnormalItemList(@Body request: HashMap<String, Any?>): Flow<ResponseResult<PageModel<Any>>>

    /**
     * Takes a request holding several work order IDs, unlike urgeOperation and addFollow, which
     * take one.
     */
    @POST("/cpms-workorder/operation/release")
    fun releaseOperation(@Body request: WorkOrderIdsRequest): Flow<ResponseResult<Any>>

    /**
     * The instance is built once when the companion is first touched; the JvmName renames are
     * needed because the instance and api getters would otherwise compile to getInstance() and
     * getApi(), clashing on the JVM with the functions of those names declared below.
     */
    companion object {
        // 接口实例
        @get:JvmName("instanceValue")
        val instance: WorkOrderApi = NetworkCentral.getInstance().create(WorkOrderApi::class.java)

        // the accessor forms the callers use
        @get:JvmName("apiValue")
        val api: WorkOrderApi get() = instance
        // These five functions and the api property return the same instance; Kotlin allows a
        // function and a property to share a name, so instance() and instance coexist.
        fun api() = instance
        fun getApi() = instance
        fun create() = instance
        fun instance() = instance
        fun getInstance() = instance
    }
}
