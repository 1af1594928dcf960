/*
 * Uploads a local file to OSS synchronously, through the client that OssClient set up in init. The
 * bucket is the provider's getAccessKeySecret, and the object key is its getAccessKeyId followed
 * by objectName.
 */
package oss

import com.alibaba.sdk.android.oss.model.OSSResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest

/**
 * 上传文件到 [OssClient] 配置的 bucket 与目录
 */
class OssClientManager private constructor() {

    /** 同步上传；OSS 未初始化或上传失败时抛出异常 */
    fun uploadFile(objectName: String, path: String): OSSResult {
        // OssClient.init sets provider before oss, so a non-null oss means the provider is set
        // too.
        val oss = OssClient.oss ?: throw IllegalStateException("OSS client is not initialised")
        val provider = OssClient.provider!!
        // Example: getAccessKeyId "img/" and objectName "a.jpg" give the key "img/a.jpg"; no
        // separator is added between them.
        return oss.putObject(PutObjectRequest(provider.getAccessKeySecret(), provider.getAccessKeyId() + objectName, path))
    }

    companion object {
        private val instance = OssClientManager()

        @JvmStatic
        fun getInstance(): OssClientManager = instance
    }
}
