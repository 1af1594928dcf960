/*
 * OkHttp interceptor that signs requests once a HeadersProvider has been set through setDelegate;
 * until then each request passes through unchanged. For each request it makes an 8-digit nonce and
 * a millisecond timestamp and computes a signature. It then rebuilds the headers from the original
 * request plus the provider's headers, rewriting the extension-info JSON to carry sign, timestamp
 * and nonce.
 */
package signing.interceptor

import app.signature.SignatureGenerator
import json.GsonProvider
import network.ExtensionInfo
import network.HeadersProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SignInterceptor : Interceptor {
    private var config: HeadersProvider? = null

    fun setDelegate(delegate: HeadersProvider) {
        config = delegate
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val requestBuilder = original.newBuilder()
        requestBuilder.method(original.method, original.body)
        if (config != null) {
            var rnum = SignatureGenerator.generateRandomDigits(8)
            requestBuilder.addHeader("nonce", rnum)
            var timestamp = System.currentTimeMillis()
            val timestamp2 = timestamp.toString()
            requestBuilder.addHeader("timestamp", timestamp2)
            // POST and PUT, matched in any letter case, are signed from the timestamp and nonce
            // alone. Every other method signs the request built so far, which already carries the
            // nonce and timestamp headers.
            val md = if (original.method.equals("POST", ignoreCase = true) || original.method.equals("PUT", ignoreCase = true)) {
                // POST与PUT请求的验签
                SignatureGenerator.signParams(timestamp2, rnum)
            } else {
                // GET、DELETE等请求的验签
                SignatureGenerator.signRequest(requestBuilder.build())
            }

            // 重新组装请求头，extension-info 中写入签名、时间戳和随机数
            var headers = original.headers
            val builder = headers.newBuilder()
            // Each provider header is appended to a copy of the original headers. extension-info
            // is parsed as ExtensionInfo, given the three values and serialized back.
            for (oldHeader in config!!.getHeaders().entries) {
                if (oldHeader.key == "extension-info") {
                    val extensionInfo =
                        GsonProvider.GSON.fromJson(oldHeader.value, ExtensionInfo::class.java)
                    extensionInfo.sign = md
                    extensionInfo.timestamp = timestamp2
                    extensionInfo.nonce = rnum
                    builder.add(oldHeader.key, GsonProvider.GSON.toJson(extensionInfo))
                } else {
                    builder.add(oldHeader.key, oldHeader.value)
                }
            }
            val build = builder.build()
            // Built from the original request's builder, so method and body are kept and only the
            // header set is replaced.
            val newRequest = original.newBuilder().headers(build).build()
            return chain.proceed(newRequest)
        }
        return chain.proceed(original)
    }

    companion object {
    }
}
