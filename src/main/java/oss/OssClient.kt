package oss

import android.content.Context
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider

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

    fun init(context: Context, provider: ConfigProvider) {
        this.provider = provider
        oss = OSSClient(context, provider.getEndpoint(), provider.getCredentialProvider())
    }
}
