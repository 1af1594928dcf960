package network

import java.io.UnsupportedEncodingException

/**
 * Http请求头参数提供者
 * */
interface HeadersProvider {
    /**
     * Http请求头参数
     * */
    @Throws(UnsupportedEncodingException::class)
    fun getHeaders(): Map<String, String>
}
