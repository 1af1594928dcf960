package app.core

import java.io.Serializable

/** 上传结果 */
data class MmsUploadRes(
    val fileId: String? = null, // 文件id
    val downloadUrl: String? = null, // 下载url
    val previewUrl: String? = null, // 预览url
    val fileName: String? = null, // 文件名称
    val fileSize: Double? = null, // 文件大小
    val fileExt: String? = null // 文件后缀名
) : Serializable
