package app.template

import com.belberio.lib.common.appEngine.menu.model.NodeModel
import hv.d_2
import network.CentralRegistry
import network.ResponseResult
import java.util.HashMap
import ww.a_2
import ww.o_2

interface TemplateApi {

    @o_2("/cpms-workorder/app/tenantOrder/classify")
    fun classifyTemplates(@a_2 params: HashMap<String, Any>): d_2<ResponseResult<NodeModel>>

    @o_2("/cpms-workorder/workOrder/tenant/app/detail/v1")
    fun getTemplateDetail(@a_2 params: HashMap<String, Any>): d_2<ResponseResult<TemplateDetailModel>>

    /**
     * The request body is the params map; the response data is untyped.
     */
    @o_2("/cpms-workorder/app/xxxx")
    fun fetchPlaceholder(@a_2 params: HashMap<String, Any>): d_2<ResponseResult<Any>>

    companion object {
        // The service is built once, on first getApi call, and then shared.
        private val apiLazy = lazy {
            CentralRegistry.getDefaultCentral().createService(TemplateApi::class.java)
        }

        fun getApi(): TemplateApi {
            return apiLazy.value
        }
    }
}
