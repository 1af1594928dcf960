/*
 * Declares the Retrofit POST endpoints for the check module, each returning a Flow of
 * ResponseResult, and a companion of builders that turn a backend interface path plus parameters
 * into a generic forwarding body. Many endpoints share the "/tripartite/request" path and differ
 * only in their declared response type. The companion builders produce HashMap<String, Any> bodies
 * of the shape those tripartite methods take, all via buildRequest, so a caller first builds the
 * map and then passes it to the fetch method whose response type fits that backend interface. The
 * service itself is created once, lazily, through the companion's api property.
 */
package app.check

import app.checkreceipt.ApplyIdRequest
import app.checkreceipt.CheckReceiptListResponse
import app.checkreceipt.CheckStatusResponse
import app.checkreceipt.CheckStepFourInfoResponse
import app.checkreceipt.CheckStepOneBffResponse
import app.checkreceipt.CheckStepOneInfoRequest
import app.checkreceipt.CheckStepThreeInfoRequest
import app.checkreceipt.CheckStepThreeInfoResponse
import app.checkreceipt.CheckStepTwoInfoRequest
import app.checkreceipt.CheckStepTwoInfoResponse
import app.checkreceipt.SaveStepResponse
import app.checkreceipt.TurnCheckRequest
import app.check.daysales.DaySalesModel
import app.inspect.FormReceiptProcessModel
import app.remote.ForwardInfo
import com.belberio.lib.page.model.PageModel
import form2.FormItemSelectContact
import kotlinx.coroutines.flow.Flow
import network.ListPage
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface CheckApi {
    /**
     * The body is a raw map assembled by the caller, and the reply is parsed as a paged list using
     * the lib.page PageModel imported at the top.
     */
    @POST(value = "/cpms-backend-for-frontend/mms/inspect/list")
    fun fetchInspectList(
        @Body request: HashMap<String, Any>
    ): Flow<ResponseResult<PageModel<CheckReceiptListResponse>>>

    @POST(value = "/cpms-backend-for-frontend/pi/userList")
    fun fetchUserList(@Body map: HashMap<String, Any>): Flow<ResponseResult<FormItemSelectContact>>

    /**
     * This path is shared by every tripartite method here; Retrofit's converter parses the reply
     * by the declared return type, so the forwarded body must name a backend interface whose reply
     * really is a list of strings.
     */
    @POST(value = "/cpms-backend-for-frontend/tripartite/request")
    fun fetchTripartiteIds(@Body request: HashMap<String, Any>): Flow<ResponseResult<List<String>>>

    @POST(value = "/cpms-backend-for-frontend/mms/inspect/basicInfo")
    fun fetchInspectBasicInfo(
        @Body request: HashMap<String, Any>
    ): Flow<ResponseResult<CheckStepOneBffResponse>>

    /**
     * This call takes no body. Its page model comes from com.belberio.lib.page2, not the
     * lib.page PageModel imported above.
     */
    @POST(value = "/cpms-workorder/app/foodSafeInspect/v1/checker/list")
    fun fetchCheckerList(): Flow<ResponseResult<com.belberio.lib.page2.model.PageModel>>

    /**
     * Same shared path; here the reply is read as a ListPage of DaySalesModel, so the forwarded
     * interface must return paged unit data in that shape.
     */
    @POST(value = "/cpms-backend-for-frontend/tripartite/request")
    fun fetchTripartiteUnits(@Body request: HashMap<String, Any>): Flow<ResponseResult<ListPage<DaySalesModel>>>

    /**
     * Reads the reply as a ListPage of FormReceiptProcessModel, the model type that
     * ReceiptRecordDialog and ReceiptProcessItem display.
     */
    @POST(value = "/cpms-backend-for-frontend/tripartite/request")
    fun fetchTripartiteRecords(@Body request: HashMap<String, Any>): Flow<ResponseResult<ListPage<FormReceiptProcessModel>>>

    /**
     * Same shared path as the other tripartite methods, with the reply parsed as
     * CheckStepTwoInfoResponse.
     */
    @POST(value = "/cpms-backend-for-frontend/tripartite/request")
    fun fetchSalesInfo(@Body request: HashMap<String, Any>): Flow<ResponseResult<CheckStepTwoInfoResponse>>

    @POST(value = "/cpms-backend-for-frontend/tripartite/request")
    fun fetchTripartiteStatus(@Body request: HashMap<String, Any>): Flow<ResponseResult<CheckStatusResponse>>

    /**
     * Unlike the forwarded calls, this one takes a typed CheckStepThreeInfoRequest object as the
     * body instead of a map built by buildRequest.
     */
    @POST(value = "/cpms-backend-for-frontend/pi/info/queryDetail")
    fun fetchPiDetail(
        @Body request: CheckStepThreeInfoRequest
    ): Flow<ResponseResult<CheckStepThreeInfoResponse>>

    @POST(value = "/cpms-backend-for-frontend/tripartite/request")
    fun fetchTripartiteMap(@Body request: HashMap<String, Any>): Flow<ResponseResult<CheckStepFourInfoResponse>>

    @POST(value = "/cpms-backend-for-frontend/tripartite/request")
    fun fetchTripartiteFlags(@Body request: HashMap<String, Any>): Flow<ResponseResult<SaveStepResponse>>

    /**
     * Elements are left untyped as Any, so the caller has to interpret each element of the
     * returned list itself.
     */
    @POST(value = "/cpms-backend-for-frontend/tripartite/request")
    fun fetchTripartiteLists(@Body request: HashMap<String, Any>): Flow<ResponseResult<List<Any>>>

    /**
     * The companion is named requests, so its members can be reached either as CheckApi.requests.x
     * or as CheckApi.x.
     */
    companion object requests {
        // Sets requestMethod to "listDecorated", as listPiApplyFlows does; most of the other
        // builders leave requestMethod at whatever ForwardInfo defaults to.
        fun listPiPerDay(request: HashMap<String, Any>): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    requestMethod = "listDecorated",
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi/per/day",
                    params = request
                )
            )
        }

        fun getPiGoods(request: Map<String, Any>): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi/per/goods",
                    params = request
                )
            )
        }


        // Accepts null values in the parameter map, unlike builders typed Map<String, Any> such as
        // getPiGoods.
        fun submitPiApply(request: Map<String, Any?>): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi/apply/submit",
                    params = request
                )
            )
        }

        fun submitPiApplyList(request: Map<String, Any>): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi/apply/submitList",
                    params = request
                )
            )
        }

        fun postPiApply(request: Map<String, Any>): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi/apply/post",
                    params = request
                )
            )
        }

        fun deletePiApply(request: Map<String, Any?>): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi/apply/del",
                    params = request
                )
            )
        }

        // The applyId is put into the interface path instead of params, for example applyId 42
        // gives ".../cpms/pi/apply/42", and no params argument is passed to ForwardInfo.
        fun getPiApply(request: ApplyIdRequest): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi/apply/${request.applyId}"
                )
            )
        }

        fun saveInspectDiff(request: Map<String, Any>): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v3/cpms/inspect/diff-save",
                    params = request
                )
            )
        }

        fun saveInspectSales(request: Map<String, Any>): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v3/cpms/inspect/sales-save",
                    params = request
                )
            )
        }

        fun saveInspectSign(request: Map<String, Any?>): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v3/cpms/inspect/sign-save",
                    params = request
                )
            )
        }

        fun rejectInspectTransfer(request: Map<String, Any?>): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v3/cpms/inspect/transfer-reject",
                    params = request
                )
            )
        }

        // Passes the typed TurnCheckRequest object itself as params instead of a map, so the
        // forwarded parameters take that object's structure.
        fun turnInspectTransfer(request: TurnCheckRequest): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v3/cpms/inspect/transfer-turn",
                    params = request
                )
            )
        }

        fun cancelPiApply(request: Map<String, Any?>): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi/apply/cancel",
                    params = request
                )
            )
        }

        fun invalidatePiApply(request: Map<String, Any?>): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi/apply/invalidation",
                    params = request
                )
            )
        }

        // Sends ApplyIdRequest as params to a fixed path, whereas getPiApply builds the id into
        // the path.
        fun getPiDiff(request: ApplyIdRequest): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi/diff/get",
                    params = request
                )
            )
        }

        fun listPiApplyFlows(request: ApplyIdRequest): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    requestMethod = "listDecorated",
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi/apply/flows",
                    params = request
                )
            )
        }

        fun getPiApplyDetail(request: CheckStepOneInfoRequest): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi/apply/get",
                    params = request
                )
            )
        }

        fun getSalesInfo(request: CheckStepTwoInfoRequest): HashMap<String, Any> {
            return buildRequest(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v2/cpms/inspect/sales-info",
                    params = request
                )
            )
        }

        /**
         * 构造通用请求的参数
         */
        fun buildRequest(forwardInfo: ForwardInfo): HashMap<String, Any> {
            // Builds a new map on every call and copies the four routing fields of ForwardInfo
            // under fixed keys, which is the body format every tripartite endpoint above receives.
            return HashMap<String, Any>().apply {
                put("interfacePath", forwardInfo.interfacePath)
                put("interfaceCode", forwardInfo.interfaceCode)
                put("domainCode", forwardInfo.domainCode)
                put("requestMethod", forwardInfo.requestMethod)
                // The "params" key is added only when params is non-null, so a request built
                // without parameters carries no params entry at all instead of one holding null.
                forwardInfo.params?.run {
                    put("params", this)
                }
            }
        }

        // The service is created on first access and then reused, so NetworkCentral.obtain() is
        // not called until some caller first reads api.
        val api: CheckApi by lazy { NetworkCentral.obtain().createService(CheckApi::class.java) }
    }
}
