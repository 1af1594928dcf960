/*
 * Record of one uploaded file from the upload endpoint, plus its local filePath; as image-picker
 * data it exposes url as path.
 */
package app.core

import app.imagepicker.ImageInitialData
import java.io.Serializable

data class BusinessOssFile(
    val ossFileName: String? = null,
    /**
     * 本地地址
     */
    var filePath: String? = null,
    val fileName: String? = null,
    private val url: String? = null,
    val ossTypeEnum: String? = null,
    val mmsUploadRes: MmsUploadResult? = null,
) : Serializable, ImageInitialData {
    var isShell: Boolean = false

    var ossFileCache: OssFile? = null
    override val path: String?
        get() = url

    override val media: BusinessOssFile?
        get() = this

    /**
     * Exposes the private url for cache matching.
     */
    fun getUrlPath(): String? {
        return this.url
    }
}
