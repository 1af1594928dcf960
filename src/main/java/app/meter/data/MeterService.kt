/*
 * Declares the meter module's HTTP API. It covers searching meters and shops, loading reading
 * directories and details, submitting or editing readings, and the ratio, zeroing and replacement
 * operations. One Retrofit-built instance is created lazily from NetworkCentral's client and
 * shared by every accessor in the companion and in Holder. Submit and edit calls send a
 * GarsaRelModel and return a GarsaRelInfoModel. That return type is the body the detail lookups
 * take, so a submit result can be fed to them without conversion.
 */
package app.meter.data

import com.belberio.cpms.workbench.meter.mixed.MeterDirInfo
import com.belberio.cpms.workbench.meter.mixed.MeterDirModel
import com.belberio.lib.menu.model.NodeModel
import com.belberio.lib.page.model.PageModel
import equipment.MeterEquipmentInfo
import equipment.MeterReplaceRecord
import kotlinx.coroutines.flow.Flow
import meter.MeterRatioUpdateModel
import meter.model.GarsaRelChangeModel
import meter.model.GarsaRelInfoModel
import meter.model.GarsaRelModel
import app.meter.MeterSubpageDetailModel
import app.meter.search.MeterSearchItem
import app.workbench.metershop.MeterShopModel
import meter2.MeterWellModel
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit endpoint declarations; every call returns a Flow wrapping ResponseResult, and paths are
 * absolute, so they resolve from the client's host, not from any base path.
 */
interface MeterService {

    /**
     * Every property and function here resolves to the same lazily built service, so callers never
     * get different instances.
     */
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still build the
         * service only once; creation happens on first use, not at class load.
         */
        val service: MeterService by lazy { NetworkCentral.client().createService(MeterService::class.java) }

        /** The names the meter pages reach the same service under. */
        val instance: MeterService get() = service
        /**
         * instance, holder and meterService are getters over that single service, not separate
         * copies.
         */
        val holder: MeterService get() = service
        val meterService: MeterService get() = service
        /**
         * Despite their names, get() and create() build nothing new on each call; both return the
         * cached service.
         */
        fun get() = service
        fun create() = service
    }

    /**
     * Nested object that reaches the companion's service; calling instance() triggers the same
     * lazy creation if it has not happened yet.
     */
    object Holder {
        /**
         * Returns the shared service held by the companion.
         */
        fun instance() = service
    }

    /**
     * 电表搜索
     * @return 响应数据
     */
    @POST("/cpms-business/energyConsumption/app/searchMeter")
    fun searchMeter(@Body params: HashMap<String, Any>): Flow<ResponseResult<PageModel<MeterSearchItem>>>

    /**
     * 电表/水表倍率分解
     * @return 响应数据
     */
    @POST("/cpms-business/energyConsumption/app/meterRatioUpdate")
    fun updateMeterRatio(@Body meterRatioUpdate: MeterRatioUpdateModel): Flow<ResponseResult<MeterDirModel>>

    /**
     * 获取仪表类型列表
     * @param meterId 仪表ID
     * @return 响应数据
     */
    @GET("/cpms-base/equipmentInfo/equipMeterType")
    fun getEquipMeterType(
        @Query("meterId") meterId: String?
    ): Flow<ResponseResult<MeterTypeModel>>

    /**
     * 获取设备信息
     * @param meterId 仪表ID
     * @return 响应数据
     */
    @GET("/cpms-business/energyConsumption/app/equipment")
    fun getEquipment(
        @Query("meterId") meterId: String
    ): Flow<ResponseResult<MeterEquipmentInfo>>

    /**
     * 抄表记录查询
     */
    @POST("/cpms-business/energyConsumption/app/list")
    fun queryMeterList(@Body params: HashMap<String, Any>): Flow<ResponseResult<PageModel<MeterWellModel>>>

    /**
     * 电表/水表倍率分解详情
     */
    @GET("/cpms-business/energyConsumption/app/meterRatioDetail")
    fun getMeterRatioDetail(@QueryMap params: HashMap<String,String>): Flow<ResponseResult<MeterRatioUpdateModel>>

    /**
     * 发起抄表-提交
     * @return 响应数据
     */
    @POST("/cpms-business/energyConsumption/app/wellSubmitV2")
    fun submitWell(
        @Body body: GarsaRelModel?
    ): Flow<ResponseResult<GarsaRelInfoModel>>

    /**
     * 电表/水表抄表重新编辑
     * @return 响应数据
     */
    @POST("/cpms-business/energyConsumption/app/updateReadRecord")
    fun updateReadRecord(
        @Body body: GarsaRelModel?
    ): Flow<ResponseResult<GarsaRelInfoModel>>

    /**
     * 获取抄表目录
     * @return 响应数据
     */
    @GET("/cpms-business/energyConsumption/app/wellDirectoryV2")
    fun getWellDirectory(
        @QueryMap params: HashMap<String, Any>
    ): Flow<ResponseResult<MeterDirInfo>>

    /**
     * 获取仪表状态
     * @return 响应数据
     */
    @POST("/cpms-base/equipmentInfo/meterStatus")
    fun getMeterStatus(): Flow<ResponseResult<MeterStatusModel>>

    /**
     * Posts a free-form parameter map and returns current readings with their fetch time; unlike
     * most calls here, its path sits under cpms-base.
     */
    @POST("/cpms-base/wxy/equipment/queryIntelliMeterStatus")
    fun queryIntelliMeterStatus(@Body params: HashMap<String, Any>): Flow<ResponseResult<MeterIntelliDataModel>>

    /**
     * 归零
     * @return 响应数据
     */
    @POST("/cpms-business/energyConsumption/app/returnZeroMeter")
    fun returnZeroMeter(
        @Body body: GarsaRelChangeModel
    ): Flow<ResponseResult<MeterDirModel>>

    /**
     * 获取抄表数据
     * @return 响应数据
     */
    @GET("/cpms-business/energyConsumption/app/getMeterReading")
    fun getMeterReading(@Query("equipmentTypeId") equipmentTypeId: String): Flow<ResponseResult<GarsaRelModel>>

    /**
     * 获取电表/水表归零详情
     * @return 响应数据
     */
    @POST("/cpms-business/energyConsumption/app/returnZeroMeter/detail")
    fun getReturnZeroGarsaRel(
        @Body body: GarsaRelInfoModel
    ): Flow<ResponseResult<GarsaRelChangeModel>>

    /**
     * 获取详情
     * @return 响应数据
     */
    @POST("/cpms-business/energyConsumption/app/detailV2")
    fun getGarsaRel(
        @Body body: GarsaRelInfoModel
    ): Flow<ResponseResult<GarsaRelModel>>

    /**
     * 获取归零前详情
     * @return 响应数据
     */
    @POST("/cpms-business/energyConsumption/app/returnZeroMeter/before/detail")
    fun getReturnZeroMeterBeforeDetail(
        @Body body: GarsaRelInfoModel
    ): Flow<ResponseResult<GarsaRelChangeModel>>

    /**
     * 获取位置树
     * @return 响应数据
     */
    @POST("/cpms-business/energyConsumption/app/locationTree")
    fun getLocationTree(): Flow<ResponseResult<NodeModel>>

    /**
     * Submits a replacement record and returns the updated directory model, the same result type
     * as updateMeterRatio and returnZeroMeter.
     */
    @POST("/cpms-business/energyConsumption/app/changeMeter")
    fun changeMeter(
        @Body body: MeterReplaceRecord
    ): Flow<ResponseResult<MeterDirModel>>

    /**
     * Loads the sub-page read detail, keyed by the same GarsaRelInfoModel body used by the
     * other detail calls.
     */
    @POST("/cpms-business/meter/read/detailForApp")
    fun getMeterReadDetail(
        @Body body: GarsaRelInfoModel
    ): Flow<ResponseResult<MeterSubpageDetailModel>>

    /**
     * The response payload is typed Any, so callers can rely only on the ResponseResult wrapper,
     * not on a specific body shape.
     */
    @POST("/cpms-business/energyConsumption/app/checkMeter")
    fun checkMeter(
        @Body params: HashMap<String, Any>
    ): Flow<ResponseResult<Any>>

    /**
     * Paged shop list; filters and paging keys all travel in the one map sent as the request body.
     */
    @POST("/cpms-business/energyConsumption/app/shoplist")
    fun queryShopList(@Body params: HashMap<String, Any>): Flow<ResponseResult<PageModel<MeterShopModel>>>

    /**
     * 电表/水表更换分解详情
     * @return 响应数据
     */
    @POST("/cpms-business/energyConsumption/app/changeMeter/detail")
    fun getChangeGarsaRel(
        @Body body: GarsaRelInfoModel
    ): Flow<ResponseResult<GarsaRelModel>>

}
