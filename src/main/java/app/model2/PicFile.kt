package app.model2

import java.io.Serializable

/**
 * 默认写实体类，
 * 回显出来的 文件/图片  [ossFileName] [ossFileUrl]
 */
data class PicFile(
        /**
         * 文件全名
         */
        val ossFileName: String?,
        /**
         * 文件路径地址
         */
        val ossFileUrl: String?

): Serializable
