package app.network

import network.HttpHost

object NetworkEnv {
    /**
     * Type is the id that fromId matches. DebugSettings treats type 5 as production.
     */
    val production = HttpHost(
        type = 5,
        name = "Production",
        httpBaseUrl = "https://api.example/",
        uploadBucket = "",
        downloadBaseUrl = "https://api.example/"
    )
    val uat = HttpHost(
        type = 0,
        name = "UAT",
        httpBaseUrl = "https://api-uat.example/",
        uploadBucket = "",
        downloadBaseUrl = "https://api-uat.example/"
    )
    val dev = HttpHost(
        type = 1,
        name = "DEV",
        httpBaseUrl = "https://api-dev.example/",
        uploadBucket = "cpmsbucket",
        downloadBaseUrl = "https://api-dev.example/"
    )
    val test = HttpHost(
        type = 2,
        name = "TEST",
        httpBaseUrl = "https://api-test.example/",
        uploadBucket = "cpmsbucket",
        downloadBaseUrl = "https://api-test.example/"
    )
    val gray = HttpHost(
        type = 4,
        name = "灰度",
        httpBaseUrl = "https://api-canary.example/",
        uploadBucket = "cpmsbucket",
        downloadBaseUrl = "https://api-canary.example/"
    )

    /** A backend on this machine (the server replacement of the start command and the tests), set by the property. */
    private fun local(id: Int) = System.getProperty("cpms.baseUrl")?.let { HttpHost(id, "LOCAL", it, "", it) }

    /** The object store's endpoint (OSS, COS): the one on this machine when the property names one, else [endpoint]. */
    fun ossEndpoint(endpoint: String): String = System.getProperty("cpms.ossEndpoint") ?: endpoint

    /** 根据类型获取对应的 HTTP 环境，未匹配时返回生产默认值 */
    fun fromId(id: Int): HttpHost = local(id) ?: when (id) {
        // Any other id, including 3 and 5, falls through to production.
        0 -> uat
        1 -> dev
        2 -> test
        4 -> gray
        else -> production
    }
}
