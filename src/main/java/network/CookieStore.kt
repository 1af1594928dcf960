/*
 * Exposes a cookie jar behind an interface; ClientCookieStore hands out the jar of the
 * OkHttpClient it is given.
 */
package network

import okhttp3.CookieJar
import okhttp3.OkHttpClient

/**
 * 网络请求的cookie存储
 */
interface CookieStore {
    val cookieJar: CookieJar
}

/**
 * [OkHttpClient]持有的cookie存储
 */
class ClientCookieStore(client: OkHttpClient) : CookieStore {
    /**
     * Read once, when the store is built.
     */
    override val cookieJar: CookieJar = client.cookieJar
}
