/*
 * Turns URL strings into SchemeRouter requests and holds the two tables routing relies on.
 * SCHEME_FACTORIES picks a validating handler by URI scheme, and postcardRoutes turns a URI into
 * an ARouter Postcard by host. Relative paths get a base URL prepended through
 * SchemeRouter.paramTransform before the request is built, and failures are reported through
 * SchemeRouter.errorHandler. UrlSchemeRouter re-exposes these top-level functions and tables under
 * one object.
 */
package app.router

import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * URL Scheme路由管理器
 * 作用：根据传递过来的url链接，通过内部定义的路由表处理，跳转至相应页面
 * 实现步骤：
 * 1、定义传递过来的url链接数据模型，根据此数据模型规定对应的域名，满足所规定的域名的按此模型来解析url数据
 * 2、根据上一步所述的数据模型，实现相应的转换函数，解析传递过来的url链接数据，对其进行相应的封装从而实现页面的跳转
 * */

/* 相对路径则拼装baseUrl后创建路由请求 */
fun String.buildUrl(): SchemeRouter {
    if (!lowercase().let { it.startsWith("https://") || it.startsWith("http://") }) {
        if (SchemeRouter.paramTransform == null) {
            SchemeRouter.errorHandler?.invoke(
                269,
                "缺少onGlobalHttpBaseUrl设置无法注入baseUrl.请在Application设置onGlobalHttpBaseUrl. path: $this",
                null
            )
            // A missing transform is not fatal: the caller still gets a request, built with a null
            // URL.
            return createRequest(null)
        }
        when (val baseUrl = SchemeRouter.paramTransform?.invoke(this)) {
            null, "" -> {
                SchemeRouter.errorHandler?.invoke(
                    270,
                    "onGlobalHttpBaseUrl返回空的baseUrl. path:$this",
                    null
                )
                return createRequest(null)
            }

            else -> return createRequest("$baseUrl$this")
        }
    }
    return createRequest(this)
}

/* 直接以当前字符串创建路由请求 */
fun String.toSchemeRequest(): SchemeRouter = createRequest(this)

/* 去除首尾空白后创建路由请求 */
fun createRequest(schemeUri: String?) : SchemeRouter {
    val trimmedUrl = schemeUri?.trim()
    return SchemeRouterImpl(trimmedUrl)
}

internal fun createBuilder(): SchemeBuilder{
    return SchemeBuilder()
}



/**第0级：路由注册表，key为 host，
 * 路由分发器根据URL参数表，将对应Uri转换为对应Postcard*/
val postcardRoutes: Map<String, (Uri) -> Postcard> by lazy {
    mapOf<String, (Uri) -> Postcard>(
        "native_page" to { uri: Uri ->
            ARouter.getInstance().build(
                uri.jumpUrl
            ).with(uri.toBundle())
                .withString("original_uri", uri.toString())
        },
        "h5_page" to { uri: Uri ->
            val bundle = uri.toBundle()
            // The bundle value is turned into a string, so a missing fullscreen reads as "null"
            // and picks the normal web view; only exactly "1" selects full screen.
            val routerUrl = when ("${bundle.get("fullscreen")}") {
                "1" -> "/common/go/webView_with_full_screen"
                else -> "/common/go/webView"
            }
            ARouter.getInstance().build(routerUrl).with(bundle)
                .withString("original_uri", uri.toString())
                .withString("web_url", uri.jumpUrl)
                .withString("title", uri.title)
        },
        "http_web_page" to { uri: Uri ->
            ARouter.getInstance().build("/common/go/webView")
                .withString("web_url", uri.toString())
        }
    )
}

/**第1级：Scheme → Handler（静态，只管解析/校验）*/
val SCHEME_FACTORIES:Map<String, (Uri) -> SchemeHandler> = mapOf(
    // 跳转：按 host 分发
    "joylife" to { u: Uri -> JumpSchemeHandler(u) },
    "joywork" to { u: Uri -> JumpSchemeHandler(u) },
    "cpms" to { u: Uri -> JumpSchemeHandler(u) },
    "http" to { HttpSchemeHandler(it) },
    "https" to { HttpSchemeHandler(it) }
)

/** The router's entry points under the object name that its callers use. */
object UrlSchemeRouter {
    // createRequest and parse are the same call; unlike buildUrl and build, neither prepends a
    // base URL.
    fun createRequest(schemeUri: String?): SchemeRouter = app.router.createRequest(schemeUri)
    fun parse(schemeUri: String?): SchemeRouter = app.router.createRequest(schemeUri)
    fun buildUrl(url: String): SchemeRouter = url.buildUrl()
    fun build(url: String): SchemeRouter = url.buildUrl()
    internal fun createBuilder(): SchemeBuilder = app.router.createBuilder()
    val postcardRoutes: Map<String, (Uri) -> Postcard> get() = app.router.postcardRoutes
    val schemeHandlers: Map<String, (Uri) -> SchemeHandler> get() = SCHEME_FACTORIES
}
