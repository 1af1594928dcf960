/*
 * Declares Retrofit POST endpoints for updating, switching and reading work status and for logging
 * out, each returning a Flow of ResponseResult, and exposes one shared proxy built from
 * NetworkCentral's client.
 */
package auth.api

import app.request.LoginoutRequest
import app.request.SettingStatusRequest
import app.request.SwitchStatusRequest
import app.workstatus.model.WorkStatusModel
import kotlinx.coroutines.flow.Flow
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 认证相关接口
 */
interface AuthApi {
    /**
     * 更新工作状态
     */
    @POST("/cpms-auth/user/workStatus/update")
    fun updateWorkStatus(@Body request: SettingStatusRequest): Flow<ResponseResult<WorkStatusModel>>

    /**
     * 切换工作状态
     */
    @POST("/cpms-auth/user/workStatus/switch")
    fun switchWorkStatus(@Body request: SwitchStatusRequest): Flow<ResponseResult<WorkStatusModel>>

    /**
     * 登出
     */
    @Headers("Content-Type: application/json")
    @POST("/cpms-auth/app/logout")
    fun logout(@Body request: LoginoutRequest): Flow<ResponseResult<Boolean>>

    /**
     * 工作状态信息
     */
    @POST("/cpms-auth/user/workStatus/info")
    fun getWorkStatusInfo(@Body request: LoginoutRequest): Flow<ResponseResult<WorkStatusModel>>

    companion object {
        // Created once, when the companion object is first accessed; service and holder both hand
        // back this same object.
        val instance: AuthApi = NetworkCentral.client().create(AuthApi::class.java)

        /** The names other callers read the same instance under. */
        val service: AuthApi get() = instance
        // Wraps instance as a java.util.function.Supplier, and every get() returns that one proxy.
        val holder: java.util.function.Supplier<AuthApi> = java.util.function.Supplier { instance }
    }
}
