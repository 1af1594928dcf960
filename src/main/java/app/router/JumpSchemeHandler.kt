/*
 * Validates app-scheme jump URIs in a fixed order and stops at the first failure. The host must be
 * present and listed in PAGE_HOSTS, jump_url must be non-empty, and applet_page also needs an id.
 * For h5_page, jump_url is then checked again by the handler registered for its own scheme.
 */
package app.router

import android.net.Uri

/**该类用于解析并校验
 * 类型1：joylife 和 joywork 和 cpms，适用于端到端页面跳转协议（native），以及跳转到H5页面
 * 示例（跳到native_page页面）：joylife://native_page?jump_url=native://news/detail&id=test
 * 示例（跳到h5_page页面）：joywork://h5_page?jump_url=https://www.baidu.com&red_point=0
 * */
class JumpSchemeHandler(override val uri: Uri) : SchemeHandler {

    override fun validate(onError: (code: Int, message: String, cause: Throwable?) -> Unit): Boolean {
        val targetHost = uri.host
        // Scheme校验 | 对于当前跳转来说，host不能为空，不存在不带host的跳转
        if (targetHost.isNullOrEmpty()) {
            onError(262, "host is empty: $targetHost", null)
            return false
        }
        // 支持的跳转host类型，可根据具体业务进行增加
        if (targetHost.lowercase() !in PAGE_HOSTS) {
            onError(
                259,
                "不支持当前host: $targetHost, 必须是${PAGE_HOSTS.contentToString()}",
                null
            )
            return false
        }
        // 必须将需要跳转的页面url以jump_url参数传递
        if (!uri.hasNonEmptyParam("jump_url")) {
            onError(
                260,
                "jump_url参数不存在，请添加jump_url",
                null
            )
            return false
        }
        // 校验当前scheme的host为小程序时对应的, 必须传递原生小程序的id才能进行跳转
        if (targetHost == "applet_page" && !uri.hasNonEmptyParam("id")) {
            onError(261, "缺少小程序ID参数", null)
            return false
        }

        // H5内容：按jump_url的scheme再次校验
        if (targetHost == "h5_page") {
            val pageUrl = uri.jumpUrl
            return try {
                val parseUri = Uri.parse(pageUrl)
                val h5Handler = SCHEME_FACTORIES[parseUri.scheme]?.invoke(parseUri)
                // The nested handler reports its own codes through the same onError, for example
                // 263 for an unregistered host.
                val isValid = h5Handler?.validate(onError) == true
                if (!isValid) return false
                true
            } catch (e: Exception) {
                // Any exception raised while parsing or validating the nested URL is reported as
                // 265 with the cause attached.
                onError(265, "jump_url解析异常. $pageUrl ${e.message}", e)
                false
            }
        }

        return true
    }

    /**
     * Two of these hosts, native_page and h5_page, also key postcardRoutes in the router.
     */
    companion object JumpSchemeCompanion {
        // native_page: 表示原生应用自身页面，h5_page: 表示http, https的web页面 applet_page: 表示原生应用内部小程序页面
        val PAGE_HOSTS = arrayOf("native_page", "h5_page", "applet_page")
    }
}
