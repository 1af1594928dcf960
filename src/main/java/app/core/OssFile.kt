/*
 * Holds an uploaded remote file's names and url and adapts it to the image picker, where path
 * exposes the url and media builds a task from these fields.
 */
package app.core

import app.imagepicker.ImageInitialData
import form2.OssImage
import java.io.Serializable

public data class OssFile(
    val ossFileName: String? = null,
    val fileName: String? = null,
    /** oss 远程地址 */
    val url: String? = null,
    val fileId: String? = null,
    val ossTypeEnum: String? = null
) : Serializable, ImageInitialData {

    public var filePath: String? = null

    override val path: String?
        get() = url

    override val media: BusinessOssFile
        get() = buildTask()

    public fun toOssFileInfo(): OssImage = OssImage(ossFileName, url, fileName)

    /**
     * Each access to media builds a fresh task, sets isShell on it and points its cache back to
     * this file.
     */
    public fun buildTask(): BusinessOssFile = BusinessOssFile(ossFileName, filePath, fileName, url).apply {
        isShell = true
    }.also { it.ossFileCache = this }

}
