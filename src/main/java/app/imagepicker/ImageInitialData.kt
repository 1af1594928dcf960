package app.imagepicker

import app.core.BusinessOssFile

/**
 * 如果是来自网络的图片，需要携带网络的媒体文件信息和资源路径
 */
interface ImageInitialData {
    /**
     * 图片在oss的一些文件信息
     */
    val media: BusinessOssFile?
    /**
     * 绝对路径或者网络请求
     */
    val path: String?
}
