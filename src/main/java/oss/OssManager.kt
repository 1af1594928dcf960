package oss

/** Turns a stored OSS object name into a URL that can be loaded, through the OSS client's signing. */
class OssManager private constructor() {

    /** The loadable URL of the key in the configured bucket; null while OSS is not set up. */
    fun getUrl(ossKey: String): String? {
        val oss = OssClient.oss ?: return null
        val bucket = OssClient.provider?.getAccessKeySecret() ?: return null
        return runCatching { oss.presignPublicObjectURL(bucket, ossKey) }.getOrNull()
    }

    companion object {
        private val instance by lazy { OssManager() }

        fun get(): OssManager = instance
    }
}
