package oss

import android.content.Context
import app.network.NetworkEnv
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import java.net.URI

/**
 * 阿里云 OSS 客户端：由 [ConfigProvider] 初始化一次（端点、临时凭证、目录与 bucket）
 */
object OssClient {
    interface ConfigProvider {
        fun getCredentialProvider(): OSSCredentialProvider

        fun getEndpoint(): String

        /** 上传目录 */
        fun getAccessKeyId(): String

        /** bucket */
        fun getAccessKeySecret(): String
    }

    var provider: ConfigProvider? = null
        private set

    var oss: OSS? = null
        private set

    /** The endpoint the client talks to (NetworkEnv.ossEndpoint of the configured one). */
    var endpoint: String? = null
        private set

    fun init(context: Context, provider: ConfigProvider) {
        this.provider = provider
        val endpoint = NetworkEnv.ossEndpoint(provider.getEndpoint())
        this.endpoint = endpoint
        val configuration = ClientConfiguration()
        if (endpoint != provider.getEndpoint()) {
            // The object store on this machine is the client's proxy too, so that each request names the object in
            // full: where the client takes the host for an address it doubles the path's first slash and sends the
            // host in the Host header.
            val uri = URI(endpoint)
            configuration.proxyHost = uri.host
            configuration.proxyPort = uri.port
            configuration.ipWithHeader = uri.authority
        }
        oss = OSSClient(context, endpoint, provider.getCredentialProvider(), configuration)
    }
}
