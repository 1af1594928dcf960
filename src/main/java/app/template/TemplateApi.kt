/*
 * Retrofit service whose POST endpoints each take a map body and return a Flow of ResponseResult.
 * One shared instance is built from the default central registry.
 */
package app.template

import com.belberio.lib.common.appEngine.menu.model.NodeModel
import kotlinx.coroutines.flow.Flow
import network.CentralRegistry
import network.ResponseResult
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST

interface TemplateApi {

    @POST("/cpms-workorder/app/tenantOrder/classify")
    fun classifyTemplates(@Body params: HashMap<String, Any>): Flow<ResponseResult<NodeModel>>

    @POST("/cpms-workorder/workOrder/tenant/app/detail/v1")
    fun getTemplateDetail(@Body params: HashMap<String, Any>): Flow<ResponseResult<TemplateDetailModel>>

    @POST("/cpms-workorder/app/xxxx")
    fun fetchPlaceholder(@Body params: HashMap<String, Any>): Flow<ResponseResult<Any>>

    companion object {
        // Kotlin lazy is synchronized by default, so the service is created once on the first
        // getApi call and reused after that.
        private val apiLazy = lazy {
            CentralRegistry.getDefaultCentral().createService(TemplateApi::class.java)
        }

        fun getApi(): TemplateApi {
            return apiLazy.value
        }
    }
}
