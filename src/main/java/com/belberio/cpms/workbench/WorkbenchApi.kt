/*
 * Declares the HTTP endpoints the workbench uses for shops, shop contacts, locations, equipment,
 * customers, work orders and home menus. The companion holds one service instance, built by
 * NetworkCentral from this interface. Callers get that instance through any companion accessor and
 * collect the returned Flow. POST calls serialize the given request object as the body, and the
 * two GET calls send no parameters.
 */
package com.belberio.cpms.workbench

import com.belberio.lib.page.model.PageModel
import app.workbench.device.AppViewModel
import app.draft.WorkOrderCreateRequest
import app.workorder3.CustomerInfo
import app.workorder3.EditWorkOrderRequest
import app.workorder3.NightSetting
import app.workorder3.ShopContact
import app.workorder3.ShopInfo
import app.workorder3.WorkOrderClassify
import form2.CommonRequest
import form2.DeviceDetail
import form2.Location
import kotlinx.coroutines.flow.Flow
import network.MultiPage
import network.NetworkCentral
import network.ResponseResult
import shop.request.AppListRequest
import shop.request.CustomerRequest
import shop.request.LocationDetail
import shop.request.ProjectNoRequest
import shop.request.ShopContactRequest
import shop.request.ShopRequest
import shop.request.WorkOrderClassifyRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit endpoint declarations; each call returns a Flow wrapping ResponseResult, so the server
 * envelope is unwrapped by the caller, not here.
 */
interface WorkbenchApi {

    /**
     * Paged shop listing. Paging inputs travel inside ShopRequest, and the result comes back as a
     * MultiPage of ShopInfo.
     */
    @POST("/cpms-base/shop/list")
    fun listShops(@Body request: ShopRequest): Flow<ResponseResult<MultiPage<ShopInfo>>>

    @POST("/cpms-base/shop/linkman/list")
    fun listShopLinkmen(@Body request: ShopContactRequest): Flow<ResponseResult<List<ShopContact>>>

    /**
     * createAbnormalFormItem and createPlan post the same WorkOrderCreateRequest type to other
     * paths. The method called alone decides which server path gets the request, and each returns
     * a nullable String.
     */
    @POST("/cpms-workorder/workOrder/create")
    fun createWorkOrder(@Body request: WorkOrderCreateRequest): Flow<ResponseResult<String?>>

    companion object {
        // Built once, when the companion is first accessed, so every accessor below returns this
        // same instance.
        private val api: WorkbenchApi = NetworkCentral.getInstance().createService(WorkbenchApi::class.java)

        // This and the next five functions are interchangeable aliases that return the shared
        // instance with no extra logic.
        fun getApi() = api

        fun api() = api

        fun create() = api

        fun get() = api

        fun getInstance() = api

        fun instance() = api
    }

    /**
     * Returns a flat list of locations for a project. queryLocationTree posts the same request
     * type but expects a single Location.
     */
    @POST("/cpms-base/project/tree/info/location")
    fun getProjectTreeLocations(@Body request: ProjectNoRequest): Flow<ResponseResult<List<Location>>>

    //获取设备详情
    @POST("/cpms-base/equipmentInfo/getEquipmentInfoDetailWeb")
    fun getEquipmentInfoDetail(@Body request: CommonRequest): Flow<ResponseResult<DeviceDetail>>

    @POST("/cpms-base/location/tree")
    fun queryLocationTree(@Body request: ProjectNoRequest): Flow<ResponseResult<Location>>

    @POST("/cpms-base/location/detail")
    fun getLocationDetail(@Body request: CommonRequest): Flow<ResponseResult<LocationDetail>>

    // 获取项目夜间设置
    @POST("/cpms-workorder/night_setting/project/detail")
    fun getNightSettingProjectDetail(@Body request: ProjectNoRequest): Flow<ResponseResult<NightSetting>>

    /**
     * The payload type is Any, so callers can check the envelope's outcome but get no typed data
     * back.
     */
    @POST("/cpms-workorder/operation/info/edit")
    fun editOperationInfo(@Body request: EditWorkOrderRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-workorder/community_workorder/nesting_list")
    fun listNestingWorkOrders(@Body request: WorkOrderClassifyRequest): Flow<ResponseResult<List<WorkOrderClassify>>>

    @POST("/cpms-base/customer/page")
    fun pageCustomers(@Body request: CustomerRequest): Flow<ResponseResult<MultiPage<CustomerInfo>>>

    // 创建异常
    @POST("/cpms-workorder/workOrder/app/plan/abnormalFormItem/create")
    fun createAbnormalFormItem(@Body request: WorkOrderCreateRequest): Flow<ResponseResult<String?>>


    // 创建计划单
    @POST("/cpms-workorder/workOrder/app/plan/create")
    fun createPlan(@Body request: WorkOrderCreateRequest): Flow<ResponseResult<String?>>

    /**
     * GET with no parameters. Items in the PageModel are typed Any, so callers must interpret them
     * themselves.
     */
    @GET("/cpms-backend-for-frontend/app/bff/home")
    fun getHomeData(): Flow<ResponseResult<PageModel<Any>>>

    @POST("/cpms-auth/app/home/update/favorite/menu")
    fun updateFavoriteMenu(@Body request: AppListRequest): Flow<ResponseResult<Any>>

    /**
     * Menus come back as an AppViewModel. updateFavoriteMenu posts an AppListRequest and returns
     * an untyped payload.
     */
    @GET("/cpms-auth/app/home/menus")
    fun getHomeMenus(): Flow<ResponseResult<AppViewModel>>
}
