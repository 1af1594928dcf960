package form2

import java.io.Serializable

/**
 * Oss图片
 */
data class OssImage(
    val ossFileName: String?,
    val ossFileUrl: String?,
    val fileName: String? = null
) : Serializable
