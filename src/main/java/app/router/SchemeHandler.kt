package app.router

import android.net.Uri

/**
 * 按 scheme 粒度解析并校验uri
 */
interface SchemeHandler {
    /**
     * The URI this handler checks; validate reports on this same instance.
     */
    val uri: Uri

    /**
     * 校验uri
     * 若校验失败，将内部事件调用onError，由外部根据回调参数决定是否提示错误或者其他
     * @return true 校验通过；false 校验失败
     */
    fun validate(onError: (code: Int, message: String, cause: Throwable?) -> Unit): Boolean
}
