package app.core

import java.io.Serializable

/** 附件的上传信息：附件id、下载与预览地址、大小和后缀 */
data class MmsUploadResult(
    val url: String? = null,
    val downloadUrl: String? = null,
    val openViewUrl: String? = null,
    val fileSize: Double? = null,
    val fileExt: String? = null,
) : Serializable
