/*
 * Declares a Retrofit endpoint that returns the grey-version response as a Flow.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.GET

interface GreyVersionApi {

    @GET("/cpms-auth/system/versionInfo/getGrey")
    fun getGreyVersion(): Flow<ResponseResult<Any>>

    /**
     * The service is created once, when the companion first loads, and getApi and instance return
     * that same object.
     */
    companion object GreyVersionApiHolder {
        private val api: GreyVersionApi =
            NetworkCentral.defaultCentral().createService(GreyVersionApi::class.java)

        fun getApi(): GreyVersionApi {
            return api
        }

        val instance: GreyVersionApi get() = api
    }

}
