/*
 * Declares the Retrofit HTTP endpoints the device module calls for equipment records, work-order
 * tasks and history, locations, shops, inspection points and plan actions. Each method returns a
 * Flow of ResponseResult, so callers collect the flow rather than invoke a call, and paged
 * endpoints wrap their rows in MultiPage. The companion builds one implementation through
 * NetworkCentral and hands out that same object under several names. Every endpoint but one is a
 * POST, most with a request object as the body. fetchPointDetail is the only GET and sends a query
 * parameter instead.
 */
package device.network

import com.belberio.cpms.module_device.DeviceRequest
import com.belberio.cpms.module_device.EquipmentInfoListRequest
import com.belberio.cpms.module_device.EquipmentTypeRequest
import com.belberio.cpms.module_device.InstallPositionRequest
import com.belberio.cpms.module_device.OperationRecordRequest
import com.belberio.cpms.module_device.model.DeviceTypeFilter
import com.belberio.cpms.module_device.model.InstallPositionFilter
import com.belberio.lib.common.bean.todos.TodoPageModel
import device.repository.DeviceHistoryRequest
import device.repository.DeviceRefreshRequest
import device.repository.DeviceStatusFilter
import device.repository.HistoryRequest
import device.repository.LocationObjectRequest
import device.repository.MyTodoRequest
import device.repository.OperationHistory
import device.repository.ScanCodeRequest
import device.repository.ShopRequest
import form2.CommonRequest
import form2.DeviceInfo
import form2.DotDetail
import form2.LocationDetail
import form2.ShopDetail
import form2.TodoTask
import kotlinx.coroutines.flow.Flow
import location2.LocationIdRequest
import location2.LocationDetailModel
import network.MultiPage
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DeviceApi {

    companion object {
        /**
         * Created once, when the companion is first initialized. service, api, instance and
         * instance() all return this one object, so every caller shares it.
         */
        val service: DeviceApi =
            NetworkCentral.getCentral().createService(DeviceApi::class.java)

        val api: DeviceApi get() = service

        val instance: DeviceApi get() = service

        fun instance(): DeviceApi = service
    }

    /**
     * The edit response carries only a commitHash, as declared in RequestEditRes.
     */
    @POST("/cpms-workorder/plan/app/requestEdit")
    fun requestPlanEdit(@Body commonRequest: CommonRequest): Flow<ResponseResult<RequestEditRes>>

    /**
     * Unlike the other endpoints, the body here is a raw map, so the caller chooses the field
     * names and values that are sent.
     */
    @POST("/cpms-workorder/objects/todolist")
    fun fetchTodoList(@Body params: HashMap<String, Any?>): Flow<ResponseResult<MultiPage<TodoPageModel>>>

    /**
     * Returns a plain list rather than a MultiPage, so this lookup is not paged.
     */
    @POST("/cpms-base/project/tree/info/location")
    fun queryInstallPositions(@Body request: InstallPositionRequest): Flow<ResponseResult<List<InstallPositionFilter>>>


    @POST("/cpms-workorder/objects/objectTotalTasks")
    fun fetchObjectTotalTasks(@Body request: MyTodoRequest): Flow<ResponseResult<MultiPage<TodoTask>>>


    @POST("/cpms-base/equipmentInfo/getEquipmentInfoDetailPlan")
    fun getEquipmentDetailPlan(@Body request: DeviceRequest): Flow<ResponseResult<DeviceInfo>>


    @POST("/cpms-base/location/scanLocationDetail")
    fun getLocationDetail(@Body request: LocationIdRequest): Flow<ResponseResult<LocationDetailModel>>

    /**
     * 添加设备变更登记记录
     */
    @POST("/cpms-base/equipmentInfo/addEquipmentChangeInfoApp")
    fun addEquipmentChangeInfo(@Body request: OperationRecordRequest): Flow<ResponseResult<String>>

    @POST("/cpms-workorder/objects/objectMyTasks")
    fun fetchMyTasks(@Body request: MyTodoRequest): Flow<ResponseResult<MultiPage<TodoTask>>>


    /**
     * Uses the same path and the same MultiPage<DeviceInfo> result as queryEquipmentInfoPage. The
     * two differ only in the request class sent as the body.
     */
    @POST("/cpms-base/equipmentInfo/getEquipmentInfoListApp")
    fun queryEquipmentInfoList(@Body request: EquipmentInfoListRequest): Flow<ResponseResult<MultiPage<DeviceInfo>>>

    /**
     * 区域对象的操作历史
     */
    @POST("/cpms-workorder/objects/objectHistory")
    fun fetchObjectHistory(@Body request: HistoryRequest): Flow<ResponseResult<MultiPage<OperationHistory>>>

    @POST("/cpms-base/equipmentInfo/getEquipmentInfoListApp")
    fun queryEquipmentInfoPage(@Body request: DeviceInfoRequest): Flow<ResponseResult<MultiPage<DeviceInfo>>>

    @POST("/cpms-workorder/objects/deviceHistory")
    fun fetchDeviceHistory(@Body request: DeviceHistoryRequest): Flow<ResponseResult<MultiPage<OperationHistory>>>


    @POST("/cpms-workorder/objects/locationObjectDetail")
    fun fetchLocationObjectDetail(@Body request: LocationObjectRequest): Flow<ResponseResult<LocationDetail>>

    @POST("/cpms-base/shop/info")
    fun fetchShopInfo(@Body request: ShopRequest): Flow<ResponseResult<ShopDetail>>


    /**
     * 更改设备状态
     */
    @POST("/cpms-base/equipmentInfo/updateStatus")
    fun updateEquipmentStatus(@Body request: DeviceRefreshRequest): Flow<ResponseResult<Any>>

    @POST("/cpms-base/equipmentInfo/delEquipmentChangeInfoApp")
    fun deleteEquipmentChangeInfo(@Body request: DeviceRequest): Flow<ResponseResult<String>>

    /**
     * pointId goes into the URL as a query parameter rather than a body. For example, pointId "12"
     * requests detailApp?pointId=12.
     */
    @GET("/cpms-workorder/plan/pointInfo/detailApp")
    fun fetchPointDetail(@Query("pointId") pointId: String): Flow<ResponseResult<DotDetail>>

    /**
     * Takes no arguments and posts no body, and returns a list of DeviceStatusFilter.
     */
    @POST("/cpms-base/equipmentInfo/equipStatus")
    fun fetchEquipmentStatus(): Flow<ResponseResult<List<DeviceStatusFilter>>>

    @POST("/cpms-base/equipmentType/queryEquipmentTypeList")
    fun queryEquipmentTypeList(@Body request: EquipmentTypeRequest): Flow<ResponseResult<List<DeviceTypeFilter>>>

    /**
     * The result wrapper holds only a Boolean.
     */
    @POST("/cpms-workorder/plan/app/jump")
    fun jumpPlan(@Body request: ScanCodeRequest): Flow<ResponseResult<Boolean>>
}
