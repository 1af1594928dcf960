package network

import okhttp3.OkHttpClient

/**
 * [ApiService]接口的具体实现类型
 * */
internal class OkHttpClientHolder(
    val okhttpClient: OkHttpClient
) : ApiService
