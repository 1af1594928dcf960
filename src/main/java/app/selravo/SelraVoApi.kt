/*
 * Declares the Retrofit endpoints for food safety inspections: listing, detail, stepwise and final
 * submit, removal, drafts, abnormal item lists and closing abnormal items. Most calls post a map
 * that becomes the request body; removeTask and saveDraft also fill a path segment. Every call
 * returns a Flow of ResponseResult. The companion builds one service from the default
 * NetworkCentral on first use, and every accessor returns that same instance.
 */
package app.selravo

import app.filter.InspectInfoModel as InspectItem
import app.inspect.summary.CheckDetailModel
import com.belberio.lib.page.model.PageModel
import form2.AbnormalInfoModel
import kotlinx.coroutines.flow.Flow
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SelraVoApi {

    /**
     * 查询食品安全任务列表
     */
    @POST("/cpms-workorder/app/foodSafeInspect/list")
    fun queryInspectList(@Body param: @JvmSuppressWildcards Map<String, Any?>): Flow<ResponseResult<PageModel<InspectItem>>>

    /**
     * 查询食品安全任务详情
     */
    @POST("/cpms-workorder/app/foodSafeInspect/detail")
    fun queryInspectDetail(@Body param: @JvmSuppressWildcards Map<String, Any?>): Flow<ResponseResult<CheckDetailModel>>

    /**
     * 提交食品安全任务第一步
     */
    @POST("/cpms-workorder/app/foodSafeInspect/v1/submit/first")
    fun submitFirst(@Body param: @JvmSuppressWildcards Map<String, Any?>): Flow<ResponseResult<FoodStepOneData>>

    /**
     * 提交食品安全任务第三步
     */
    @POST("/cpms-workorder/app/foodSafeInspect/v1/submit/three")
    fun submitThreeStep(@Body param: @JvmSuppressWildcards Map<String, Any?>): Flow<ResponseResult<FoodStepThreeData>>

    /**
     * 提交食品安全任务
     */
    @POST("/cpms-workorder/app/foodSafeInspect/v1/submit")
    fun submit(@Body param: @JvmSuppressWildcards Map<String, Any?>): Flow<ResponseResult<FoodEditResult>>

    /**
     * 移除食品安全任务
     */
    @POST("/cpms-workorder/app/foodSafeInspect/v1/remove/{taskId}")
    fun removeTask(@Path("taskId") taskId: String): Flow<ResponseResult<String>>

    /**
     * 保存草稿
     * @param step 步骤
     */
    @POST("/cpms-workorder/app/foodSafeInspect/v1/draft/{step}")
    fun saveDraft(
        @Path("step") step: String,
        @Body params: @JvmSuppressWildcards Map<String, Any?>
    ): Flow<ResponseResult<FoodEditResult>>

    /**
     * 查询任务项异常列表
     */
    @POST("/cpms-workorder/task/abnormalItem/listV2")
    fun queryAbnormalItemList(@Body param: @JvmSuppressWildcards Map<String, Any?>): Flow<ResponseResult<PageModel<AbnormalInfoModel>>>

    /**
     * 关闭食品安全检查任务异常项
     */
    @POST("/cpms-workorder/app/foodSafeInspect/v1/close/taskItemAbnormal")
    fun closeAbnormalItem(@Body params: @JvmSuppressWildcards Map<String, Any?>): Flow<ResponseResult<FoodEditResult>>


    /**
     * 关闭巡检任务单异常
     */
    @POST("/cpms-workorder/plan/app/closeExceptionRequest")
    fun closeExceptionRequest(@Body params: @JvmSuppressWildcards Map<String, Any?>): Flow<ResponseResult<FoodEditResult>>

    companion object {

        // There is no backing field: each read goes through apiHolder, and the first read creates
        // the service.
        val api: SelraVoApi
            get() = apiHolder.value

        // the forms the callers use
        val instance get() = api
        fun api() = api
        fun get() = api
        // Renamed for Java because the instance property's getter already takes the JVM name
        // getInstance, and the two would clash.
        @JvmName("instanceOf")
        fun getInstance() = api
        fun create() = api

        // Kotlin's default lazy is synchronized, so concurrent first reads still create only one
        // service.
        private val apiHolder = lazy {
            NetworkCentral.defaultCentral().createService(SelraVoApi::class.java)
        }

    }

}
