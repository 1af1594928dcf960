/*
 * Builds and keeps the shared networking objects: an OkHttp client and a Retrofit instance tied to
 * one host configuration. Builder collects interceptors, call adapters and converters; build()
 * adds the defaults from NetworkDefaults, puts the signing interceptor first, picks a host index,
 * resolves it through the caller's function and adds a cookie jar backed by SharedPreferences. The
 * companion registry keeps built centrals by name, so setDefaultCentral or register must run
 * before getCentral, which throws for a name that was never registered.
 */
package network

import android.content.Context
import signing.interceptor.SignInterceptor
import app.signature.SignatureGenerator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 网络基础设施统一从这里获得
 */
class NetworkCentral private constructor(
    val client: OkHttpClient,
    private val retrofit: Retrofit,
    val hostConfig: HttpHost,
    val debugMode: Boolean
) {
    val cookieStore: CookieStore = ClientCookieStore(client)

    fun <T> createService(api: Class<T>): T {
        return retrofit.create(api)
    }

    fun <T> create(api: Class<T>): T = createService(api)

    fun config(): HttpHost = hostConfig

    class Builder(private val context: Context) {
        private var debug: Boolean = false

        private val clientBuilder = NetworkDefaults.createHttpClientBuilder(context)

        private val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()

        private val loggerBuilder = SignInterceptor()

        /**
         * 创建[NetworkCentral]
         *
         * @param httpHostCall 网络地址配置
         */
        fun build(
            httpHostCall: (Int) -> HttpHost
        ): NetworkCentral {
            // 必须实现的调用适配器
            addAdapters(NetworkDefaults.eventInterceptors)
            // 必须实现的json转化器
            addConverters(NetworkDefaults.jsonConverters)
            // Inserting at index 0 puts the signing interceptor ahead of every interceptor already
            // on the client builder, and the debug loggers added just below come after it, so they
            // see the request it passes on.
            clientBuilder.interceptors().addAll(0, listOf(loggerBuilder))

            // 调试模式
            if (debug) {
                // 添加logger日志拦截器
                addInterceptors(NetworkDefaults.loggers)
            }

            // 当前网络配置表示
            val sel = if (debug) HostTypeStore.getHostType(context) else 0x05
            // A release build always asks for host 5. A debug build uses the stored index, or 5 if
            // none is stored; after setHostType(context, 2), for example, this becomes
            // httpHostCall(2).
            val httpHost = httpHostCall(sel)
            // Cookies are kept in their own private preferences file, separate from the host
            // index.
            val jar = NetworkDefaults.createCookieJar(
                context.getSharedPreferences(
                    "cookie_president",
                    0
                )
            )
            val okHttpClient = clientBuilder.cookieJar(jar).build()
            // The base URL comes from the resolved host, so each central talks to exactly one
            // host.
            val retrofit = retrofitBuilder.baseUrl(httpHost.httpBaseUrl)
                .client(okHttpClient)
                .build()
            return NetworkCentral(okHttpClient, retrofit, httpHost, debug)
        }

        fun setDebug(debug: Boolean): Builder {
            this.debug = debug
            return this
        }

        fun addDelegate(delegate: HeadersProvider): Builder {
            // Passes the headers provider to the same signing interceptor that build() places
            // first.
            loggerBuilder.setDelegate(delegate)
            return this
        }

        /**
         * These go on the client builder now, but build() still inserts the signing interceptor in
         * front of them.
         */
        fun addInterceptors(interceptors: List<Interceptor>): Builder {
            interceptors.forEach { clientBuilder.addInterceptor(it) }
            return this
        }

        /**
         * Retrofit tries factories in the order they were added, and build() appends the defaults
         * last. Factories added here before build therefore take precedence.
         */
        fun addAdapters(adapters: List<CallAdapter.Factory>): Builder {
            adapters.forEach { retrofitBuilder.addCallAdapterFactory(it) }
            return this
        }

        fun addConverters(converters: List<Converter.Factory>): Builder {
            converters.forEach { retrofitBuilder.addConverterFactory(it) }
            return this
        }


        /**
         * The secret is set on SignatureGenerator itself, not on this builder, so it is not tied
         * to the central being built.
         */
        fun setSecretValue(secretValue: String): Builder {
            SignatureGenerator.setAccessSecret(secretValue)
            return this
        }
    }

    /**
     * 存放网络分发器[NetworkCentral]
     */
    companion object CentralRegistry {
        /**
         * Keys are "default" or a host config's name.
         */
        private val centrals: MutableMap<String, NetworkCentral> = mutableMapOf()

        /**
         * 获取网络配置索引
         */
        fun getHostType(context: Context): Int {
            return HostTypeStore.getHostType(context)
        }

        fun getCentral(name: String = "default"): NetworkCentral {
            return centrals[name]!!
        }

        // The same central under the names its callers use.
        fun getInstance() = getCentral()
        fun instance() = getCentral()
        fun get() = getCentral()
        fun obtain() = getCentral()
        fun client() = getCentral()
        fun getDefault() = getCentral()
        fun defaultCentral() = getCentral()
        fun getDefaultCentral() = getCentral()

        /**
         * The central is stored twice: under "default" and under its host name.
         */
        fun setDefaultCentral(central: NetworkCentral) {
            centrals["default"] = central
            register(central)
        }

        /**
         * 记录当前环境的索引
         *
         * @param network 网络配置索引
         */
        fun setHostType(context: Context, network: Int) {
            HostTypeStore.setHostType(context, network)
        }

        fun register(central: NetworkCentral) {
            // A second central with the same host name replaces the first.
            centrals[central.hostConfig.name] = central
        }
    }
}
