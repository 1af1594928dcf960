/*
 * Retrofit service used by CpmsPushHelper.register and unregister to report the push client id.
 * The service is created from NetworkCentral once and then reused.
 */
package com.belberio.lib.common.push

import kotlinx.coroutines.flow.Flow
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface PushRegisterApi {

    /**
     * 上报 clientId, 见 [CpmsPushHelper.register]
     *
     * @param param 推送registerId 和注册类型
     */
    @POST("/cpms-auth/user/jpush/registration")
    @Headers("Content-Type: application/json")
    fun registerPushId(@Body param: RegisterParam): Flow<ResponseResult<String?>>

    companion object {

        // Kotlin's default lazy is synchronized, so concurrent first calls to getApi still build a
        // single service.
        private val apiLazy = lazy {
            NetworkCentral
                .getCentral()
                .createService(PushRegisterApi::class.java)
        }

        fun getApi() = apiLazy.value
    }
}
