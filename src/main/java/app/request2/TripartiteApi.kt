/*
 * Declares Retrofit endpoints that return Flows of ResponseResult. Most post to one forwarding URL
 * and differ only in the type the response is parsed into; which backend call is made is decided
 * by the descriptor map in the body, built by the helpers here or by the top-level put and build
 * functions. The companion creates the service once, on first access to api or getInstance, and
 * offers builders that either fill a caller's map or turn a ForwardInfo into a new map.
 */
package app.request2

import app.detail.CheckShopRequest
import app.detail.ShopCompareResponse
import app.detail.ShopStatusListItemContainerInfo
import app.detail.SummaryModels
import app.remote.ForwardInfo
import com.torrerex.shop.finance.model.FinanceCardModel
import com.belberio.lib.common.bean.shop.ShopCardModel
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.page.model.PageModel
import kotlinx.coroutines.flow.Flow
import form2.SaveSortedRequest
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.POST
import shop.model2.ShopPersonSituation
import java.util.HashMap

interface TripartiteApi {

    /**
     * Every method on this URL sends the same kind of map, so the caller must pair the descriptor
     * with the method whose result type fits that backend call; this one leaves the result untyped
     * as Any.
     */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun postTripartiteNoResult(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<Any>>


    /**
     * 非租赁权限接口
     */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun fetchPermissionResponse(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<MibeVexPermissionResponse>>


    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun fetchPersonPrinoDor(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<NodeModel>>


    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun fetchPersonList(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<ShopPersonSituation>>


    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun fetchFinanceCardPage(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<PageModel<FinanceCardModel>>>


    /**
     * 通用分页接口
     */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun fetchGenericPage(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<PageModel<Any>>>


    /**
     * Parses into the page2 PageModel, a different class from the generic PageModel imported
     * above, hence the fully qualified name.
     */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun fetchCommunityPage(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<com.belberio.lib.page2.model.PageModel>>


    /**
     * 门店列表（店铺首页子 tab），按卡片类型解析的通用分页
     */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun fetchShopList(
        @Body params: HashMap<String, Any>
    ): Flow<ResponseResult<PageModel<Any>>>


    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun fetchShopCardPage(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<PageModel<ShopCardModel>>>


    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun fetchPageDecorated(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<Any>>


    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun fetchPersonPage(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<PageModel<SummaryModels>>>


    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun fetchFinanceCheck(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<ShopCompareResponse>>


    /**
     * Same URL, body and result type as postTripartiteNoResult, so the two send identical
     * requests.
     */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun postTripartiteNoResultAlt(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<Any>>


    /**
     * Shares its result type with fetchInspectTime below, but goes through the forwarding URL with
     * a descriptor map instead of posting a CheckShopRequest directly.
     */
    @POST("/cpms-backend-for-frontend/tripartite/request")
    fun fetchInspectTimeAlt(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<ShopStatusListItemContainerInfo>>


    /**
     * 返回商户类型信息
     */
    @POST("/cpms-backend-for-frontend/tripartite/shop/business-types")
    fun fetchBusinessTypes(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<NodeModel>>

    /**
     * 返回v2商户类型信息
     */
    @POST("/cpms-backend-for-frontend/tripartite/v2/shop/business-types")
    fun fetchV2BusinessTypes(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<NodeModel>>


    /**
     * 返回商户标签信息
     */
    @POST("/cpms-backend-for-frontend/tripartite/shop/tags")
    fun fetchShopTags(): Flow<ResponseResult<NodeModel>>


    /**
     * 返回v2商户标签信息
     */
    @POST("/cpms-backend-for-frontend/tripartite/v2/shop/tags")
    fun fetchV2ShopTags(): Flow<ResponseResult<NodeModel>>


    /**
     * 查询食安中心商户列表
     */
    @POST("/cpms-workorder/app/foodSafeInspect/shop/list")
    fun fetchFoodSafeShopList(
        @Body params: HashMap<String, Any?>
    ): Flow<ResponseResult<PageModel<ShopCardModel>>>


    /**
     * 获取商户巡检次数（食安中心）
     */
    @POST("/cpms-workorder/app/foodSafeInspect/inspect/time")
    fun fetchInspectTime(
        @Body params: CheckShopRequest
    ): Flow<ResponseResult<ShopStatusListItemContainerInfo>>

    companion object PageRepositoryCompanion {
        // Kotlin's lazy is synchronized by default, so callers arriving at the same time on first
        // use still share one service created by NetworkCentral.
        private val apiLazy = lazy {
            NetworkCentral.getInstance()
                .createService(TripartiteApi::class.java)
        }

        /**
         * 构建 年份查询 参数
         */
        infix fun buildYearListParams(request: CheckShopRequest): HashMap<String, Any?> {
            // Only path and params are given, so interface code, domain code and method take
            // whatever defaults ForwardInfo supplies; the request object itself is stored as
            // params, not converted to a map.
            return toPageContext(
                ForwardInfo(
                    interfacePath = "/bff-service/v1/fwshop/bps-enterprise-mgt/bff/v1/cpms/pi/statistic/yearList",
                    params = request
                )
            )
        }

        // Reads the lazy value on each access: the first access creates the service and later ones
        // return the same instance.
        val api: TripartiteApi get() = apiLazy.value

        fun getInstance(): TripartiteApi = api

        // Unlike the top-level shop builders, this one sets no querySource.
        fun putCompareShopsParams(pageContext: HashMap<String, Any>): HashMap<String, Any> {
            pageContext["interfacePath"] = "/bff/cpms/v1/performance/compare/shops"
            pageContext["requestMethod"] = "POST"
            pageContext["domainCode"] = "mms"
            pageContext["interfaceCode"] = "listDecorated"
            return pageContext
        }

        /**
         * 构建 api 接口调用参数
         * interfacePath:/mms-base/v1/app/label/app-shop-list/saves
         */
        infix fun buildAppShopListParams(request: SaveSortedRequest): HashMap<String, Any?> {
            // Same pattern as the year list builder: the SaveSortedRequest is stored as params and
            // the other descriptor fields come from ForwardInfo's defaults.
            return toPageContext(
                ForwardInfo(
                    interfacePath = "/mms-base/v1/app/label/app-shop-list/saves",
                    params = request
                )
            )
        }

        // pageId may be null; it is wrapped in a one-entry map under extraInfo, which replaces any
        // extraInfo already present instead of merging with it.
        fun putPageParams(pageContext: HashMap<String, Any>, pageId: String?): HashMap<String, Any> {
            pageContext["interfacePath"] = "/bff/v1/tenant/communicate/cardList"
            pageContext["requestMethod"] = "GET"
            pageContext["domainCode"] = "mms"
            pageContext["interfaceCode"] = "pageDecorated"
            val extra = mapOf(
                "pageId" to pageId
            )
            pageContext["extraInfo"] = extra
            return pageContext
        }

        // Builds a new map and does not change the ForwardInfo. The four descriptor keys are
        // always written, even when their value is null, while params is added only when present;
        // a ForwardInfo without params yields a four-key map.
        fun toPageContext(forwardInfo: ForwardInfo): HashMap<String, Any?> {
            val ctx = HashMap<String, Any?>()
            ctx["interfacePath"] = forwardInfo.interfacePath
            ctx["interfaceCode"] = forwardInfo.interfaceCode
            ctx["domainCode"] = forwardInfo.domainCode
            ctx["requestMethod"] = forwardInfo.requestMethod
            forwardInfo.params?.let { ctx["params"] = it }
            return ctx
        }
    }
}
