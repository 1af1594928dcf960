package app.remote

import form2.OssCredentials
import form2.TencentOssResponse
import kotlinx.coroutines.flow.Flow
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import com.belberio.lib.page.model.PageModel

/**
 * The work-order service's file endpoints: temporary credentials for the Aliyun OSS and Tencent
 * COS uploads, and the signed address of a stored file. Written from ImageLoader's calls; the
 * drafts box's submissions from DraftManager's.
 */
interface WorkOrderApi {

    @GET("/cpms-workorder/oss/temporaryCredentials")
    fun getTemporaryOssCredentials(): Flow<ResponseResult<OssCredentials>>

    @GET("/cpms-workorder/cos/temporaryKey")
    fun getTemporaryKey(): Flow<ResponseResult<TencentOssResponse>>

    @POST("/cpms-workorder/oss/fileUrl")
    fun getOssUrl(@Body request: OssFileRequest): Flow<ResponseResult<app.core.OssFile>>

    /** A work order kept in the drafts box (DraftManager). */
    @POST("/cpms-workorder/workOrder/create")
    fun createWorkOrder(@Body request: app.draft.WorkOrderCreateRequest): Flow<ResponseResult<String?>>

    /** A task form kept in the drafts box, its images uploaded (DraftManager). */
    @POST("/cpms-workorder/task/form/submit")
    fun submitTaskForm(@Body request: app.draft.ScoreFeedbackRequest): Flow<ResponseResult<Any?>>

    /** The points marked for offline work while the network was away (DraftManager). */
    @POST("/cpms-workorder/offline/marker/submit")
    fun submitOfflineMarker(@Body request: app.draft.OfflineMarkerRequest): Flow<ResponseResult<Any?>>

    /** A page endpoint that a card names (its retry path), asked with the card's page context. */
    @POST
    fun postToPath(@Url path: String, @Body pageContext: Any?): Flow<ResponseResult<PageModel<Any>>>

    /** The forwarding endpoint: the body's interfacePath names the real target (TenantService's and CheckApi's builders). */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun sendTripartiteRequest(@Body request: @JvmSuppressWildcards Map<String, Any?>): Flow<ResponseResult<Any?>>

    /** The entries of one dictionary type (the body from [buildDictParams]), forwarded like [sendTripartiteRequest]. */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun queryDictionary(@Body request: @JvmSuppressWildcards Map<String, Any?>): Flow<ResponseResult<List<DictResponse>>>

    companion object {
        val api: WorkOrderApi by lazy { NetworkCentral.defaultCentral().createService(WorkOrderApi::class.java) }

        // The forms its callers use for the same service.
        @get:JvmName("instanceValue")
        val instance: WorkOrderApi get() = api
        val service: WorkOrderApi get() = api

        fun getInstance(): WorkOrderApi = api

        fun instance(): WorkOrderApi = api

        /** The forwarded dictionary query: [query] holds the dictType. */
        fun buildDictParams(query: Map<String, Any?>): HashMap<String, Any?> =
            ForwardInfo(interfacePath = "/bff-service/v1/fwshop/shopbase/bff/v1/dict/list", requestMethod = "GET", params = query).toMap()
    }
}
