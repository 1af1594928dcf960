/*
 * Declares the tenant module's Retrofit API, in which every call is a POST that returns a Flow of
 * ResponseResult. A companion object lazily builds one shared instance through NetworkCentral.
 * Several methods share an endpoint and differ only in the type the response is parsed into, so
 * callers pick a method by the shape they expect. The tripartite request endpoint forwards to
 * another backend interface named in the body. The companion's builders assemble those bodies from
 * ForwardInfo, setting the target path, method, page code and query, and callers pass the
 * resulting map to the matching service method.
 */
package tenant

import app.inspection.model.ReviewDetailData
import app.mibevex.SearchPermissionResponse
import app.penalty.PenaltyRecord
import app.remote.ForwardInfo
import app.subpage.SubpageInfo
import com.belberio.lib.common.appEngine.menu.model.NodeModel
import com.belberio.lib.common.bean.todos.TodoPageModel
import com.belberio.lib.page2.model.PageModel
import form2.TenantUser
import improve.ImproveDetail
import improve.ImproveOrderModel
import kotlinx.coroutines.flow.Flow
import network.MultiPage
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.POST
import workorder.model.OperationCheckRequest
import workorder.model.TaskOperateResult

/**
 * service
 */
interface TenantService {

    /**
     * Same endpoint as getShopList below, and both parse the reply into PageModel, so either can
     * be used.
     */
    @POST("/cpms-workorder/app/shop/list")
    fun listShops(@Body params: HashMap<String, Any>): Flow<ResponseResult<PageModel>>

    /** The shops the rectification order may be raised for (the shop picker's name for listShops). */
    @POST("/cpms-workorder/app/shop/list")
    fun getShopList(@Body params: HashMap<String, Any>): Flow<ResponseResult<PageModel>>

    /**
     * The params map accepts null values, unlike the one for listShops, so a caller can put a null
     * filter in the body.
     */
    @POST("/cpms-workorder/app/tenant/safe/inspect/shop/list")
    fun listSafeInspectShops(@Body params: HashMap<String, Any?>): Flow<ResponseResult<PageModel>>

    /**
     * Returns the classification tree as a NodeModel. By contrast, create and edit below return
     * Any, so their payload is left untyped.
     */
    @POST("/cpms-workorder/app/tenantOrder/classify")
    fun classifyTenantOrders(@Body params: HashMap<String, Any?>): Flow<ResponseResult<NodeModel>>

    @POST("/cpms-workorder/app/tenantOrder/create")
    fun createTenantOrder(@Body params: HashMap<String, Any?>): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/app/tenantOrder/edit")
    fun editTenantOrder(@Body params: HashMap<String, Any?>): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/app/tenantOrder/checkAccept")
    fun checkAcceptTenantOrder(@Body param: OperationCheckRequest): Flow<ResponseResult<TaskOperateResult>>

    @POST("/cpms-workorder/app/tenantOrder/editDetail")
    fun getTenantOrderEditDetail(@Body params: HashMap<String, Any?>): Flow<ResponseResult<ImproveOrderModel>>

    @POST("/cpms-workorder/app/tenantOrder/v1/list")
    fun listTenantOrders(@Body params: HashMap<String, Any?>): Flow<ResponseResult<MultiPage<TodoPageModel>>>

    @POST("/cpms-workorder/app/tenantOrder/v1/revoke")
    fun revokeTenantOrder(@Body params: HashMap<String, Any?>): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/app/tenantOrder/v1/urge")
    fun urgeTenantOrder(@Body params: HashMap<String, Any?>): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/app/tenant/safe/inspect/classify")
    fun classifySafeInspects(): Flow<ResponseResult<SubpageInfo>>

    @POST("/cpms-workorder/app/tenant/safe/inspect/list")
    fun listSafeInspects(@Body params: HashMap<String, Any?>): Flow<ResponseResult<MultiPage<TodoPageModel>>>

    /**
     * Same endpoint as getReviewDetail below, which differs only in taking a map with non-null
     * values.
     */
    @POST("/cpms-workorder/app/tenant/safe/inspect/detail")
    fun getSafeInspectDetail(@Body params: HashMap<String, Any?>): Flow<ResponseResult<ReviewDetailData>>

    /** The self-inspection detail (the review detail page's name for getSafeInspectDetail). */
    @POST("/cpms-workorder/app/tenant/safe/inspect/detail")
    fun getReviewDetail(@Body params: HashMap<String, Any>): Flow<ResponseResult<ReviewDetailData>>

    /**
     * Same endpoint and types as submitOperationCheck below, so the two are interchangeable.
     */
    @POST("/cpms-workorder/app/tenant/safe/inspect/checkAccept")
    fun checkAcceptSafeInspect(@Body params: OperationCheckRequest): Flow<ResponseResult<TaskOperateResult>>

    /** The self-inspection review's rejection (the operation check page's name for checkAcceptSafeInspect). */
    @POST("/cpms-workorder/app/tenant/safe/inspect/checkAccept")
    fun submitOperationCheck(@Body params: OperationCheckRequest): Flow<ResponseResult<TaskOperateResult>>

    /**
     * This detail endpoint is declared three times: here it is parsed as ImproveDetail, in
     * getImproveDetail as a nullable ImproveDetail, and in getWorkOrderData it is left untyped as
     * Any?.
     */
    @POST("/cpms-workorder/workOrder/tenant/app/detail/v1")
    fun getWorkOrderDetail(@Body params: HashMap<String, Any?>): Flow<ResponseResult<ImproveDetail>>

    /** The rectification order's detail (the improve detail page's request). */
    @POST("/cpms-workorder/workOrder/tenant/app/detail/v1")
    fun getImproveDetail(@Body params: HashMap<String, Any>): Flow<ResponseResult<ImproveDetail?>>

    @POST("/cpms-workorder/workOrder/tenant/app/detail/v1")
    fun getWorkOrderData(@Body params: HashMap<String, Any?>): Flow<ResponseResult<Any?>>

    /**
     * The track endpoint is declared twice: untyped here, and in getWorkOrderTrack as a nullable
     * PageModel, where the params map itself may also be null.
     */
    @POST("/cpms-workorder/workOrder/tenant/app/track/v1")
    fun getWorkOrderStatus(@Body params: HashMap<String, Any?>): Flow<ResponseResult<Any?>>

    @POST("/cpms-workorder/workOrder/tenant/app/track/v1")
    fun getWorkOrderTrack(@Body params: HashMap<String, Any>?): Flow<ResponseResult<PageModel?>>

    //租户管理 start-------------------------------------------------------------------

    @POST("/cpms-workorder/app/shop/tenant")
    fun listTenantShops(@Body params: HashMap<String, Any>): Flow<ResponseResult<com.belberio.lib.page.model.PageModel<TenantUser>>>

    /**
     * From here on, each call posts to the same forwarding endpoint and the body picks the real
     * interface. The declared response type must therefore match what that interface returns,
     * because the body alone decides which interface answers.
     */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun listTenantShopPage(@Body params: HashMap<String, Any?>): Flow<ResponseResult<com.belberio.lib.page.model.PageModel<TenantUser>>>

    /**
     * Parses the forwarded reply as a single PenaltyRecord rather than as a page.
     */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun requestTripartiteDetail(@Body params: HashMap<String, Any?>): Flow<ResponseResult<PenaltyRecord>>

    /**
     * A generic page of Any, which leaves each record's mapping to the caller.
     */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun requestTripartiteReport(@Body params: HashMap<String, Any?>): Flow<ResponseResult<com.belberio.lib.page.model.PageModel<Any>>>

    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun requestTripartiteObjects(@Body params: HashMap<String, Any?>): Flow<ResponseResult<com.belberio.lib.page.model.PageModel<Any>>>

    /**
     * 绩效标签查询权限
     */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun requestTripartiteData(@Body params: HashMap<String, Any?>): Flow<ResponseResult<SearchPermissionResponse>>

    /** The tenant violations page (the body built by toPageContext). */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun listPenalties(@Body params: HashMap<String, Any?>): Flow<ResponseResult<com.belberio.lib.page.model.PageModel<PenaltyRecord>>>

    //违约分页
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun requestTripartitePage(@Body params: HashMap<String, Any?>): Flow<ResponseResult<com.belberio.lib.page.model.PageModel<Any>>>

    /**
     * Takes a map without null values and parses a page of SearchPermissionResponse, whereas
     * requestTripartiteData parses a single one.
     */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun requestTripartitePageDetails(@Body params: HashMap<String, Any>): Flow<ResponseResult<com.belberio.lib.page.model.PageModel<SearchPermissionResponse>>>

    //租户管理 end-------------------------------------------------------------------


    //问题整改单——创建问题整改
    @POST("/cpms-workorder/app/foodSafeInspect/abnormalFormItem/createRectify")
    fun createRectifyItem(@Body params: HashMap<String, Any?>): Flow<ResponseResult<Any>>

    companion object {
        // Kotlin's lazy is synchronized by default, so the service is created once, on first use,
        // even when several threads reach it at the same time. NetworkCentral's default is read at
        // that moment, not when the class loads.
        private val serviceLazy = lazy {
            NetworkCentral.getDefault().createService(TenantService::class.java)
        }

        /**
         * Get service.
         *
         * @return [TenantService]
         */
        fun getService(): TenantService {
            return serviceLazy.value
        }

        // The forms its callers use for the same service.
        fun api(): TenantService = getService()
        // Like api() and the properties below, this returns the same instance held by serviceLazy.
        fun instance(): TenantService = getService()
        fun create(): TenantService = getService()
        // Java sees this getter as instanceValue() instead of getInstance().
        @get:JvmName("instanceValue")
        val instance: TenantService get() = getService()
        val provider: TenantService get() = getService()
        // Renamed on the JVM because the default getter name, getService, would clash with the
        // getService() function above.
        @get:JvmName("serviceValue")
        val service: TenantService get() = getService()
        val apiService: TenantService get() = getService()

        // Fills the caller's map in place and returns that same map, so the argument is changed
        // too. Any existing entries under these five keys are overwritten.
        internal fun addTenantUsersPageParams(
            pageContext: HashMap<String, Any>,
            pageId: String
        ): HashMap<String, Any> {
            pageContext["interfacePath"] = "/bff-service/v1/fwshop/shopbase/bff/v1/shop-person/v2/tenant/users"
            pageContext["requestMethod"] = "GET"
            // Only this builder sets a domainCode; none of the ForwardInfo builders below pass
            // one.
            pageContext["domainCode"] = "mms"
            pageContext["interfaceCode"] = "pageDecorated"
            // pageId is sent inside extraInfo, a nested map, not as a top-level key.
            pageContext["extraInfo"] = mapOf("pageId" to pageId)
            return pageContext
        }

        /**
         * 租户详情页——违约信息——违约信息  列表
         */
        internal fun buildTenantViolationsParams(
            request: Map<String, Any?>
        ): HashMap<String, Any?> {
            // Wraps the caller's query as params with a fixed page id. toMap turns the ForwardInfo
            // into the body map for the forwarding endpoint.
            return ForwardInfo(
                interfacePath = "/bff-service/v1/fwshop/shopmanagement/app/v1/tenant_violations/list",
                requestMethod = "GET",
                interfaceCode = "pageDecorated",
                extraInfo = mapOf("pageId" to "tenantAbstract"),
                params = request
            ).toMap()
        }

        /** The violations list request for a page's query (the forms the penalty pages call). */
        fun toPageContext(query: Map<String, Any?>): HashMap<String, Any?> = buildTenantViolationsParams(query)
        // toQuery and toPageContext are public names for the internal builder above and return
        // identical bodies.
        fun toQuery(query: Map<String, Any?>): HashMap<String, Any?> = buildTenantViolationsParams(query)

        /**
         * 租户详情页——违约信息——违约信息 详情
         */
        internal fun buildTenantViolationsDetailParams(
            violationId: String
        ): HashMap<String, Any?> {
            // The id is appended as the final path segment, so id 42 gives a path ending in /42.
            // Params are left at ForwardInfo's default.
            return ForwardInfo(
                interfacePath = "/bff-service/v1/fwshop/shopmanagement/app/v1/tenant_violations/$violationId",
                requestMethod = "GET",
            ).toMap()
        }

        /** The violation detail request (the penalty detail page's name). */
        fun buildViolationDetailParams(violationId: String): HashMap<String, Any?> = buildTenantViolationsDetailParams(violationId)

        /**
         * 租户违约信息接口
         */
        internal fun buildTenantViolationsRequestParams(
            request: Map<String, Any?>
        ): HashMap<String, Any?> {
            // Omits requestMethod and interfaceCode, so both take ForwardInfo's defaults; only the
            // path and params are set here.
            return ForwardInfo(
                interfacePath = "/bff-service/v1/fwshop/shopmanagement/app/v1/tenant_violations",
                params = request
            ).toMap()
        }

        /**
         * 绩效——总绩效报告表头搜索权限
         * params null
         */
        internal fun buildSearchPermissionParams(): HashMap<String, Any?> {
            // Takes no input: the permission check carries only its target path and GET.
            return ForwardInfo(
                interfacePath = "/mixc-inception-performance/app/performance-report/v1/search/permission",
                requestMethod = "GET"
            ).toMap()
        }

        /**
         * 绩效——绩效确认
         * params: Map<String, Any?>
         */
        internal fun buildConfirmParams(request: Map<String, Any?>): HashMap<String, Any?> {
            // The confirm, not-confirm, unreported and unreported-edit queries all use GET with
            // the landscapeScrollPage code. In contrast, the submit and save builders set no page
            // code.
            return ForwardInfo(
                interfacePath = "/mixc-inception-performance/app/performance-report/v1/confirm",
                requestMethod = "GET",
                interfaceCode = "landscapeScrollPage",
                params = request
            ).toMap()
        }

        /**
         * 绩效——确认绩效报告
         * params: Map<String, Any?>
         */
        internal fun buildConfirmSubmitParams(request: Map<String, Any?>): HashMap<String, Any?> {
            // Sends the caller's map as params with POST. buildSubmitReportParams below differs
            // only in its target path.
            return ForwardInfo(
                interfacePath = "/mixc-inception-performance/app/performance-report/v1/confirm/submit",
                requestMethod = "POST",
                params = request
            ).toMap()
        }

        /**
         * 绩效——提交绩效报告
         * params: Map<String, Any?>
         */
        internal fun buildSubmitReportParams(request: Map<String, Any?>): HashMap<String, Any?> {
            return ForwardInfo(
                interfacePath = "/mixc-inception-performance/app/performance-report/v1/submit",
                requestMethod = "POST",
                params = request
            ).toMap()
        }

        /**
         * 绩效——快绩报告——列表
         * params: Map<String, Any?>
         */
        internal fun buildNotConfirmParams(request: Map<String, Any?>): HashMap<String, Any?> {
            // Targets the v2 not-confirm interface, while every other performance builder here
            // targets v1.
            return ForwardInfo(
                interfacePath = "/mixc-inception-performance/app/performance-report/v2/not-confirm",
                requestMethod = "GET",
                interfaceCode = "landscapeScrollPage",
                params = request
            ).toMap()
        }

        /**
         * 绩效——未填写绩效报告提示
         * params: Map<String, Any?>
         */
        fun buildUnreportedParams(request: Map<String, Any?>): HashMap<String, Any?> {
            // Public, unlike the internal builders, so code outside this module can build this
            // body too.
            return ForwardInfo(
                interfacePath = "/mixc-inception-performance/app/performance-report/v1/unreported",
                requestMethod = "GET",
                interfaceCode = "landscapeScrollPage",
                params = request
            ).toMap()
        }

        /**
         * 绩效——未填写绩效报告编辑
         * params: Map<String, Any?>
         */
        fun buildUnreportedEditParams(request: Map<String, Any?>): HashMap<String, Any?> {
            return ForwardInfo(
                interfacePath = "/mixc-inception-performance/app/performance-report/v1/unreported/edit",
                requestMethod = "GET",
                interfaceCode = "landscapeScrollPage",
                params = request
            ).toMap()
        }

        /**
         * 绩效——快绩报表——保存绩效报告
         * params: Map<String, Any?>
         */
        fun buildNotConfirmSaveParams(request: Map<String, Any?>): HashMap<String, Any?> {
            // Sets no requestMethod, so ForwardInfo's default applies, whereas
            // buildSaveReportParams names POST explicitly.
            return ForwardInfo(
                interfacePath = "/mixc-inception-performance/app/performance-report/v1/notConfirm/save",
                params = request
            ).toMap()
        }
        /**
         * 绩效——快绩报表——确认绩效报告
         * params: Map<String, Any?>
         */
        fun buildNotConfirmSubmitParams(request: Map<String, Any?>): HashMap<String, Any?> {
            // Same as the save builder above except for the submit path; the method is again left
            // to ForwardInfo's default.
            return ForwardInfo(
                interfacePath = "/mixc-inception-performance/app/performance-report/v1/notConfirm/submit",
                params = request
            ).toMap()
        }

        /**
         * 绩效——保存绩效报告
         * params: Map<String, Any?>
         */
        fun buildSaveReportParams(request: Map<String, Any?>): HashMap<String, Any?> {
            return ForwardInfo(
                interfacePath = "/mixc-inception-performance/app/performance-report/v1/save",
                requestMethod = "POST",
                params = request
            ).toMap()
        }

        /**
         * 绩效——提醒填写绩效
         * params: Map<String, Any?>
         */
        internal fun buildRemindParams(request: Map<String, Any?>): HashMap<String, Any?> {
            return ForwardInfo(
                interfacePath = "/mixc-inception-performance/app/performance-report/v1/remind",
                requestMethod = "POST",
                params = request
            ).toMap()
        }

        /**
         * 租户详情页——快速添加人员
         * params: Map<String, Any?>
         */
        internal fun buildQuickAddPersonParams(request: Map<String, Any?>): HashMap<String, Any?> {
            // Builds the quick-add body with only a path and params, so the method falls to
            // ForwardInfo's default.
            return ForwardInfo(
                interfacePath = "/bff-service/v1/fwshop/shopbase/bff/v1/shop-person/quick-add-person",
                params = request
            ).toMap()
        }

    }
}
