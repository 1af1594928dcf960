package network

import java.io.UnsupportedEncodingException

/**
 * Http请求头参数提供者
 * */
interface HeadersProvider {
    /**
     * Http请求头参数
     * */
    @get:Throws(UnsupportedEncodingException::class)
    val headers: Map<String, String>
}
