package network

/**
 * Http网络请求host地址
 *
 * @param type 类型
 * @param name 名称
 * @param httpBaseUrl Http基础链接地址
 * @param uploadBucket oss bucket地址
 * @param downloadBaseUrl Html5基础链接地址
 * */
data class HttpHost @JvmOverloads constructor(
    val type: Int,
    val name: String,
    val httpBaseUrl: String,
    val uploadBucket: String? = null,
    val downloadBaseUrl: String
) {
    val baseUrl: String get() = httpBaseUrl
}
