package app.remote

import form2.OssCredentials
import form2.TencentOssResponse
import kotlinx.coroutines.flow.Flow
import network.NetworkCentral
import network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import com.belberio.lib.page.model.PageModel

/**
 * The work-order service's file endpoints: temporary credentials for the Aliyun OSS and Tencent
 * COS uploads, and the signed address of a stored file. Written from ImageLoader's calls.
 */
interface WorkOrderApi {

    @GET("/cpms-workorder/oss/temporaryCredentials")
    fun getTemporaryOssCredentials(): Flow<ResponseResult<OssCredentials>>

    @GET("/cpms-workorder/cos/temporaryKey")
    fun getTemporaryKey(): Flow<ResponseResult<TencentOssResponse>>

    @POST("/cpms-workorder/oss/fileUrl")
    fun getOssUrl(@Body request: OssFileRequest): Flow<ResponseResult<app.core.OssFile>>

    /** A page endpoint that a card names (its retry path), asked with the card's page context. */
    @POST
    fun postToPath(@Url path: String, @Body pageContext: Any?): Flow<ResponseResult<PageModel<Any>>>

    companion object {
        private val api: WorkOrderApi by lazy { NetworkCentral.defaultCentral().createService(WorkOrderApi::class.java) }

        fun getInstance(): WorkOrderApi = api
    }
}
