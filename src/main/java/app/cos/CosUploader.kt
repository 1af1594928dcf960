package app.cos

import app.network.NetworkEnv
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import cos.CosClient
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

/**
 * Puts files into the Tencent COS bucket that [CosClient] is configured with (bucket, region and directory), with the
 * temporary credentials of its provider.
 */
class CosUploader private constructor() {
    private val client = OkHttpClient()

    /** Stores the file at [path] as [objectKey] in the configured directory; throws when COS refuses it. */
    fun upload(objectKey: String, path: String): CosXmlResult {
        val provider = CosClient.provider ?: throw IllegalStateException("COS client is not initialised")
        val credentials = provider.getCredentialProvider().getCredentials() as SessionQCloudCredentials
        val endpoint = NetworkEnv.ossEndpoint("https://${provider.getSecretKey()}.cos.${provider.getRegion()}.myqcloud.com")
        val url = endpoint + "/" + provider.getSecretId().trim('/') + "/" + objectKey
        val request = Request.Builder().url(url)
            .put(File(path).asRequestBody(null))
            .header("x-cos-security-token", credentials.token)
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("COS upload failed: ${response.code}")
            return CosXmlResult().apply {
                httpCode = response.code
                httpMessage = response.message
                headers = response.headers.toMultimap()
                accessUrl = url
            }
        }
    }

    companion object {
        private val uploader by lazy { CosUploader() }

        fun getInstance(): CosUploader = uploader
    }
}
