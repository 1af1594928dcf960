/*
 * Retrofit service for the version upgrade request, built through the shared NetworkCentral
 * instance.
 */
package api.version

import app.upgrade.UpgradeInfo
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.POST

/**
 * 系统接口：版本升级信息
 */
interface SystemApi {
    /**
     * Sent as a POST with no parameters or body.
     */
    @POST("/cpms-auth/system/version_info")
    suspend fun getVersionInfo(): ResponseResult<UpgradeInfo>

    companion object {
        fun create(): SystemApi = NetworkCentral.getCentral().createService(SystemApi::class.java)
    }
}
