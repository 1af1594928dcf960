package network

/**
 * Http网络请求host地址
 *
 * @param type 类型
 * @param name 名称
 * @param httBaseUrl Http基础链接地址
 * @param ossBucket oss bucket地址
 * @param h5BaseUrl Html5基础链接地址
 * */
data class HttpHost @JvmOverloads constructor(
    val type: Int,
    val name: String,
    val httBaseUrl: String,
    val ossBucket: String? = null,
    val h5BaseUrl: String
)
