package app.core

import java.io.Serializable

/**
 * Response of the image upload endpoint; code 0 means data holds the uploaded file.
 */
data class OssUploadResult(
    val code: Int = 0,
    val msg: String = "",
    val data: OssFile,
) : Serializable
