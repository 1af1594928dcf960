/*
 * Declares a POST page-data call whose URL comes per call and whose params map is the body, plus
 * one shared instance.
 */
package page.card

import com.belberio.lib.page2.model.PageModel
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 卡片页面API
 */
interface CardPageApi {

    /**
     * 获取页面数据
     */
    @POST
    fun fetchPage(
        @Url url: String?,
        @Body params: HashMap<String, Any>
    ): Flow<ResponseResult<PageModel>>

    /**
     * CardPageApi单例持有者
     */
    companion object CardPageApiHolder {
        // Kotlin's default lazy is synchronized, so the service is created once, on the first
        // getApi call.
        private val apiLazy = lazy {
            NetworkCentral.client().createService(CardPageApi::class.java)
        }

        fun getApi(): CardPageApi = apiLazy.value
    }
}
