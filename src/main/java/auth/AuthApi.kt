/*
 * Declares the authentication endpoints as a Retrofit interface, all POST under the /cpms-auth
 * prefix. Every method except getUserInfo returns a Flow of ResponseResult and declares a JSON
 * Content-Type. getUserInfo is instead a suspend call with no body and no header. A single
 * instance is built through NetworkCentral when the companion is first touched, and provider and
 * instance() both return that same object.
 */
package auth

import kotlinx.coroutines.flow.Flow
import app.model.LoginResponse
import app.model.UserInfo
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {
    @Headers("Content-Type: application/json")
    @POST("/cpms-auth/app/login")
    fun login(@Body request: LoginRequest): Flow<ResponseResult<LoginResponse>>

    @POST("/cpms-auth/app/user/info")
    suspend fun getUserInfo(): ResponseResult<UserInfo>

    @Headers("Content-Type: application/json")
    @POST("/cpms-auth/app/pwd/change")
    fun changePassword(@Body request: PasswordChangeRequest): Flow<ResponseResult<LoginResponse>>

    @Headers("Content-Type: application/json")
    @POST("/cpms-auth/app/pwd/init")
    fun initPassword(@Body request: PasswordSettingRequest): Flow<ResponseResult<LoginResponse>>

    @Headers("Content-Type: application/json")
    @POST("/cpms-auth/app/telephone/verify")
    fun verifyTelephone(@Body request: MobileCheckRequest): Flow<ResponseResult<Any?>>

    /**
     * sendAuthCode and verifyTelephone both take MobileCheckRequest, so each sends only the
     * telephone.
     */
    @Headers("Content-Type: application/json")
    @POST("/cpms-auth/code")
    fun sendAuthCode(@Body request: MobileCheckRequest): Flow<ResponseResult<String?>>

    @Headers("Content-Type: application/json")
    @POST("/cpms-auth/code/verify")
    fun verifyCode(@Body request: VerifyCodeRequest): Flow<ResponseResult<Boolean?>>

    /**
     * Declares a JSON content type but sends no request body.
     */
    @Headers("Content-Type: application/json")
    @POST("/cpms-auth/rsa/key")
    fun getRsaKey(): Flow<ResponseResult<String?>>

    companion object {
        val provider: AuthApi = NetworkCentral.getInstance().createService(api = AuthApi::class.java)

        fun instance(): AuthApi = provider
    }
}
