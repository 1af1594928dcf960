package oss

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Turns a stored OSS object name into a URL that can be loaded, through the OSS client's signing. */
class OssManager private constructor() {

    /** The loadable URL of the key in the configured bucket; null while OSS is not set up. */
    fun getUrl(ossKey: String): String? {
        val oss = OssClient.oss ?: return null
        val bucket = OssClient.provider?.getAccessKeySecret() ?: return null
        val url = runCatching { oss.presignPublicObjectURL(bucket, ossKey) }.getOrNull() ?: return null
        // the client builds the address from the endpoint's host alone: an endpoint with a port (the object store on
        // this machine) keeps it
        val port = OssClient.endpoint?.toHttpUrlOrNull()?.takeIf { it.port != HttpUrl.defaultPort(it.scheme) }?.port
        return if (port == null) url else url.toHttpUrlOrNull()?.newBuilder()?.port(port)?.build()?.toString()
    }

    companion object {
        private val instance by lazy { OssManager() }

        fun get(): OssManager = instance
    }
}
