package app.router

import java.net.URLEncoder

internal class SchemeBuilder {
    private var scheme = "joylife"
    private var host: String = "native_page"
    /**
     * Insertion-ordered, so parameters render in the order first added.
     */
    private val params = mutableMapOf<String, String>()

    fun build(): SchemeRouter {
        val uri = "$this"
        return createRequest(uri)
    }

    /**
     * A null or empty jumpUrl only switches the host, here and in nativePage, keeping any jump_url
     * set earlier.
     */
    fun h5Page(jumpUrl: String? = null): SchemeBuilder {
        host = "h5_page"
        if (!jumpUrl.isNullOrEmpty()) {
            addJumpUrl(jumpUrl)
        }
        return this
    }

    fun nativePage(jumpUrl: String? = null): SchemeBuilder {
        host = "native_page"
        if (!jumpUrl.isNullOrEmpty()) {
            addJumpUrl(jumpUrl)
        }
        return this
    }

    /**
     * 添加自定义参数, key或value为空时不添加
     */
    fun addParam(key: String, value: String): SchemeBuilder {
        if (key.isEmpty() || value.isEmpty()) {
            return this
        }
        params[key] = value
        return this
    }

    /**
     * 设置跳转页面
     */
    fun addJumpUrl(value: String): SchemeBuilder {
        if (value.isEmpty()) return this
        val encode = URLEncoder.encode(value, Charsets.UTF_8.name())
        addParam("jump_url", encode)
        return this
    }

    /**
     * 移除参数
     * key 为空: 移除所有的自定义参数 保留: jump_url/id/miniAppType/needLogin
     * key 不为空: 移除指定的key
     */
    fun removeParam(key: String?) {
        if (key.isNullOrEmpty()) {
            val set = mutableSetOf<String>()
            set.addAll(params.keys)
            set.remove("jump_url")
            set.remove("id")
            set.remove("miniAppType")
            set.remove("needLogin")
            set.forEach {
                params.remove(it)
            }
        } else {
            params.remove(key)
        }
    }

    fun useJoylife(): SchemeBuilder {
        scheme = "joylife"
        return this
    }

    fun useJoywork(): SchemeBuilder {
        scheme = "joywork"
        return this
    }

    override fun toString(): String {
        val builder = StringBuilder("$scheme://$host?")
        params.forEach {
            // A jump_url set through addParam directly must already be encoded, because it is
            // written as is.
            val value = if (it.key == "jump_url") it.value else URLEncoder.encode(it.value, Charsets.UTF_8.name())
            builder.append("${it.key}=$value&")
        }
        builder.deleteCharAt(builder.length - 1)
        return builder.toString()
    }
}
