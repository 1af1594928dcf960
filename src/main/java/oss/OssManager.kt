package oss

import app.inspection.api.WorkOrderApi
import kotlinx.coroutines.flow.first
import request.OssFileRequest

/** Turns a stored OSS file name into a URL that can be loaded, through the backend's signing call. */
class OssManager private constructor() {

    /** The loadable URL of the key, or null when the backend gives none. */
    suspend fun getUrl(ossKey: String): String? =
        runCatching { WorkOrderApi.getInstance().getOssUrl(OssFileRequest(ossKey)).first().getData()?.url }.getOrNull()

    companion object {
        private val instance by lazy { OssManager() }

        fun get(): OssManager = instance
    }
}
