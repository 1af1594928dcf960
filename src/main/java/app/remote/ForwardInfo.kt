/*
 * Builds the body of a forwarded request as a map: target path, method, code, domain, and optional
 * extra info and parameters.
 */
package app.remote

import java.io.Serializable

/**
 * 转发接口（/cpms-backend-for-frontend/tripartite/request）的请求：目标接口路径、请求方式、
 * 所属域、接口编码与参数
 */
data class ForwardInfo(
    val interfacePath: String,
    val requestMethod: String = "POST",
    val interfaceCode: String = "",
    val domainCode: String = "mms",
    val extraInfo: Map<String, Any?>? = null,
    val params: Any? = null,
) : Serializable {

    /** 转发接口的请求体；没有参数时不带 params */
    fun toMap(): HashMap<String, Any?> = HashMap<String, Any?>().apply {
        put("interfacePath", interfacePath)
        put("requestMethod", requestMethod)
        put("interfaceCode", interfaceCode)
        put("domainCode", domainCode)
        // A null extraInfo or params leaves its key out of the map rather than sending null.
        extraInfo?.let { put("extraInfo", it) }
        params?.let { put("params", it) }
    }
}
