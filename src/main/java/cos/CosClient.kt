package cos

import android.content.Context
import com.tencent.qcloud.core.auth.QCloudCredentialProvider

/** The Tencent COS client's configuration: region, bucket path and the temporary credentials. */
object CosClient {
    interface ConfigProvider {
        fun getSecretId(): String
        fun getSecretKey(): String
        fun getRegion(): String
        fun getCredentialProvider(): QCloudCredentialProvider
    }

    var provider: ConfigProvider? = null
        private set

    fun init(context: Context, provider: ConfigProvider) {
        this.provider = provider
    }
}
